package unnamed

import com.brireria.android.data.services.store.database.AccountsDao
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.StoreTransactionRunner
import com.brireria.android.data.services.store.database.WalletsDao
import com.brireria.android.data.services.store.database.entities.DbAsset
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.Wallet
import uniffi.gemstone.assetText

/**
 * The wallet store the native core writes through (create, import, rename, pin, delete). A wallet
 * and its accounts are written in one transaction. Every account's chain must be a stored asset
 * (the chain's native coin), which the accounts table references: a chain whose coin is not stored
 * yet gets it, as the native core describes it.
 */
class WalletDatabaseRepository(
    walletsDao: WalletsDao,
    accountsDao: AccountsDao,
    @JvmField val assetsDao: AssetsDao,
    @JvmField val transactionRunner: StoreTransactionRunner,
) : LocalPreferencesAdapter(walletsDao, accountsDao) {
    override suspend fun addWallet(wallet: Wallet) {
        val missing = wallet.accounts.map { it.chain }.distinct().filter { assetsDao.getAsset(it) == null }
        val coins = missing.map { chain -> nativeAsset(chain) }
        transactionRunner.runInTransaction {
            assetsDao.insert(coins)
            super.addWallet(wallet)
        }
    }

    override suspend fun deleteWallet(walletId: String): Boolean =
        transactionRunner.runInTransaction { super.deleteWallet(walletId) }

    /** The chain's coin, shown in the wallet; what it can be used for comes with the core's next asset update. */
    private fun nativeAsset(chain: String): DbAsset {
        val asset = try {
            assetText(chain).asset
        } catch (error: Exception) {
            throw GemServiceException.Store("no native asset for chain $chain: ${error.message}")
        }
        return DbAsset(
            id = asset.id,
            name = asset.name,
            symbol = asset.symbol,
            decimals = asset.decimals.toInt(),
            type = asset.assetType.toDb(),
            chain = parseChain(chain),
            isEnabled = true,
            isBuyEnabled = false,
            isSellEnabled = false,
            isSwapEnabled = false,
            isStakeEnabled = false,
            stakingApr = null,
            isEarnEnabled = false,
            earnApr = null,
            rank = 0,
            hasImage = false,
            associations = emptyList(),
        )
    }
}
