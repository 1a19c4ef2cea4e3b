package unnamed

import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.BalancesDao
import com.brireria.android.data.services.store.database.StoreTransactionRunner
import com.brireria.android.data.services.store.database.entities.DbBalance
import com.brireria.android.data.services.store.database.StoreConverters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uniffi.gemstone.AssetBalance
import uniffi.gemstone.GemAssetConfiguration
import uniffi.gemstone.GemBalanceRecord
import uniffi.gemstone.GemBalanceStore

/**
 * The balance store the native core writes through: which assets a wallet shows (a balance row
 * each) and their amounts. The balances DAO blocks, so every call runs on the IO dispatcher.
 */
class BalanceRepositoryImpl(
    @JvmField val balancesDao: BalancesDao,
    @JvmField val assetsDao: AssetsDao,
    @JvmField val transactionRunner: StoreTransactionRunner,
) : GemBalanceStore {
    private val converters = StoreConverters()

    /** Adds a zero balance row for each known asset the wallet has none for. */
    override suspend fun addBalances(walletId: String, assetIds: List<String>, enabled: Boolean) = io {
        transactionRunner.runInTransaction {
            for (assetId in assetIds) {
                if (assetsDao.getAsset(assetId) != null) {
                    balancesDao.insertIgnore(emptyBalance(assetId, walletId, enabled))
                }
            }
        }
    }

    override suspend fun getAvailableBalances(walletId: String, assetIds: List<String>): List<AssetBalance> = io {
        balancesDao.getByAssets(walletId, assetIds).map { AssetBalance(it.assetId, it.toBalance(), it.isActive) }
    }

    override suspend fun getBalanceAssetIds(walletId: String, assetIds: List<String>): List<String> =
        balancesDao.getAssetIds(walletId, assetIds)

    override suspend fun getEnabledAssetIds(walletId: String): List<String> =
        balancesDao.getEnabledAssetIds(walletId)

    /** Shows/hides and pins the assets; an asset without a balance row gets one first. */
    override suspend fun setAssetConfiguration(walletId: String, assetIds: List<String>, configuration: GemAssetConfiguration) = io {
        transactionRunner.runInTransaction {
            val stored = balancesDao.getByAssets(walletId, assetIds).associateBy { it.assetId }
            for (assetId in assetIds) {
                val row = stored[assetId]
                    ?: if (assetsDao.getAsset(assetId) != null) emptyBalance(assetId, walletId, false) else continue
                val updated = row.copy(
                    isVisible = configuration.isEnabled ?: row.isVisible,
                    isPinned = configuration.isPinned ?: row.isPinned,
                )
                balancesDao.insert(updated)
            }
        }
    }

    /** Writes the amounts; a balance the wallet has no row for gets a visible one. */
    override suspend fun updateBalances(walletId: String, balances: List<GemBalanceRecord>) = io {
        transactionRunner.runInTransaction {
            val now = System.currentTimeMillis()
            val stored = balancesDao.getByAssets(walletId, balances.map { it.assetId }).associateBy { it.assetId }
            for (record in balances) {
                if (stored[record.assetId] == null) {
                    if (assetsDao.getAsset(record.assetId) == null) continue
                    balancesDao.insertIgnore(emptyBalance(record.assetId, walletId, true))
                }
                balancesDao.updateBalance(
                    walletId = walletId,
                    assetId = record.assetId,
                    available = record.available.value.toString(),
                    availableAmount = record.available.amount,
                    frozen = record.frozen.value.toString(),
                    frozenAmount = record.frozen.amount,
                    locked = record.locked.value.toString(),
                    lockedAmount = record.locked.amount,
                    staked = record.staked.value.toString(),
                    stakedAmount = record.staked.amount,
                    pending = record.pending.value.toString(),
                    pendingAmount = record.pending.amount,
                    pendingUnconfirmed = record.pendingUnconfirmed.value.toString(),
                    pendingUnconfirmedAmount = record.pendingUnconfirmed.amount,
                    rewards = record.rewards.value.toString(),
                    rewardsAmount = record.rewards.amount,
                    reserved = record.reserved.value.toString(),
                    reservedAmount = record.reserved.amount,
                    withdrawable = record.withdrawable.value.toString(),
                    withdrawableAmount = record.withdrawable.amount,
                    earn = record.earn.value.toString(),
                    earnAmount = record.earn.amount,
                    metadata = converters.fromBalanceMetadata(record.metadata?.toDb()),
                    isActive = record.isActive,
                    updatedAt = now,
                )
            }
        }
    }

    private fun emptyBalance(assetId: String, walletId: String, visible: Boolean) = DbBalance(
        assetId = assetId, walletId = walletId,
        available = "0", availableAmount = 0.0, frozen = "0", frozenAmount = 0.0,
        locked = "0", lockedAmount = 0.0, staked = "0", stakedAmount = 0.0,
        pending = "0", pendingAmount = 0.0, rewards = "0", rewardsAmount = 0.0,
        reserved = "0", reservedAmount = 0.0, withdrawable = "0", withdrawableAmount = 0.0,
        pendingUnconfirmed = "0", pendingUnconfirmedAmount = 0.0, earn = "0", earnAmount = 0.0,
        totalAmount = 0.0, isActive = true, isPinned = false, isVisible = visible,
        metadata = null, updatedAt = null,
    )

    private suspend fun <T> io(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }
}
