package unnamed

import com.brireria.android.data.services.store.database.AccountsDao
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.StoreTransactionRunner
import com.brireria.android.data.services.store.database.WalletsDao
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.Wallet

/**
 * The wallet store the native core writes through (create, import, rename, pin, delete). A wallet
 * and its accounts are written in one transaction. Every account's chain must be a stored asset
 * (the chain's native coin): the accounts table references it.
 */
class WalletDatabaseRepository(
    walletsDao: WalletsDao,
    accountsDao: AccountsDao,
    @JvmField val assetsDao: AssetsDao,
    @JvmField val transactionRunner: StoreTransactionRunner,
) : LocalPreferencesAdapter(walletsDao, accountsDao) {
    override suspend fun addWallet(wallet: Wallet) {
        transactionRunner.runInTransaction {
            val missing = wallet.accounts.map { it.chain }.distinct().filter { assetsDao.getAsset(it) == null }
            if (missing.isNotEmpty()) {
                throw GemServiceException.Store("no native asset stored for " + missing.joinToString())
            }
            super.addWallet(wallet)
        }
    }

    override suspend fun deleteWallet(walletId: String): Boolean =
        transactionRunner.runInTransaction { super.deleteWallet(walletId) }
}
