package unnamed

import com.brireria.android.data.services.store.database.AccountsDao
import com.brireria.android.data.services.store.database.WalletsDao
import com.brireria.android.data.services.store.database.entities.DbAccount
import com.brireria.android.data.services.store.database.entities.DbWallet
import uniffi.gemstone.Account
import uniffi.gemstone.BrireRiaStore
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.Wallet

/**
 * The wallets as the native core and the session see them, read from and written to the wallets
 * and accounts tables. A wallet's accounts are its rows in `accounts`, one per chain.
 */
open class LocalPreferencesAdapter(
    @JvmField val walletsDao: WalletsDao,
    @JvmField val accountsDao: AccountsDao,
) : BrireRiaStore {
    /** The wallets in list order (their position), pinned ones first. */
    override suspend fun getWallets(): List<Wallet> =
        walletsDao.getAllNow().entries
            .sortedWith(compareByDescending<Map.Entry<DbWallet, List<DbAccount>>> { it.key.pinned }.thenBy { it.key.position })
            .map { (wallet, accounts) -> wallet.toWallet(accounts) }

    override suspend fun getWallet(walletId: String): Wallet? =
        walletsDao.getByIdNow(walletId).entries.firstOrNull()?.let { (wallet, accounts) -> wallet.toWallet(accounts) }

    /** Stores the wallet at the end of the list, with its accounts. */
    override suspend fun addWallet(wallet: Wallet) {
        val position = walletsDao.getAllNow().keys.maxOfOrNull { it.position + 1 } ?: 0
        walletsDao.insert(wallet.toDbWallet(position))
        accountsDao.insert(wallet.accounts.map { it.toDbAccount(wallet.id) })
    }

    /** Deletes the wallet; its accounts and balances go with it. False when there was none. */
    override suspend fun deleteWallet(walletId: String): Boolean {
        val wallet = walletsDao.getByIdNow(walletId).keys.firstOrNull() ?: return false
        accountsDao.deleteByWalletId(walletId)
        walletsDao.delete(wallet)
        return true
    }

    override suspend fun setPinned(walletId: String, pinned: Boolean) {
        requireWallet(walletId)
        walletsDao.setPinned(walletId, pinned)
    }

    override suspend fun setName(walletId: String, name: String) {
        requireWallet(walletId)
        walletsDao.setName(walletId, name)
    }

    override suspend fun setImageUrl(walletId: String, imageUrl: String?) {
        requireWallet(walletId)
        walletsDao.setImageUrl(walletId, imageUrl)
    }

    private suspend fun requireWallet(walletId: String) {
        if (walletsDao.getByIdNow(walletId).isEmpty()) {
            throw GemServiceException.NotFound("wallet $walletId")
        }
    }
}

/** The stored wallet with its accounts, in the native core's form. */
internal fun DbWallet.toWallet(accounts: List<DbAccount>): Wallet = Wallet(
    id = id,
    externalId = domainName,
    name = name,
    index = index,
    walletType = when (type) {
        WalletType.Multicoin -> uniffi.gemstone.WalletType.MULTICOIN
        WalletType.Single -> uniffi.gemstone.WalletType.SINGLE
        WalletType.PrivateKey -> uniffi.gemstone.WalletType.PRIVATE_KEY
        WalletType.View -> uniffi.gemstone.WalletType.VIEW
    },
    accounts = accounts.map { Account(it.chain.id, it.address, it.derivationPath, it.extendedPublicKey) },
    isPinned = pinned,
    imageUrl = imageUrl,
    source = when (source) {
        WalletSource.Create -> uniffi.gemstone.WalletSource.CREATE
        WalletSource.Import -> uniffi.gemstone.WalletSource.IMPORT
    },
)

internal fun Wallet.toDbWallet(position: Int): DbWallet = DbWallet(
    id = id,
    name = name,
    domainName = externalId,
    type = when (walletType) {
        uniffi.gemstone.WalletType.MULTICOIN -> WalletType.Multicoin
        uniffi.gemstone.WalletType.SINGLE -> WalletType.Single
        uniffi.gemstone.WalletType.PRIVATE_KEY -> WalletType.PrivateKey
        uniffi.gemstone.WalletType.VIEW -> WalletType.View
    },
    position = position,
    pinned = isPinned,
    index = index,
    source = when (source) {
        uniffi.gemstone.WalletSource.CREATE -> WalletSource.Create
        uniffi.gemstone.WalletSource.IMPORT -> WalletSource.Import
    },
    imageUrl = imageUrl,
)

internal fun Account.toDbAccount(walletId: String): DbAccount =
    DbAccount(walletId, derivationPath, address, parseChain(chain), extendedPublicKey)
