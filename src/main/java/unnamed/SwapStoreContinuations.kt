package unnamed

import com.brireria.android.data.services.store.database.entities.DbAssetInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import uniffi.gemstone.GemAssetFilter
import uniffi.gemstone.GemSwapPair
import uniffi.gemstone.RecentActivityType
import uniffi.gemstone.TransactionType
import kotlin.coroutines.Continuation

/*
 * The bodies of the swap store's three queries, each run by [SwapStore] on the IO dispatcher.
 */

/** The known assets that pass every filter and are not hidden in the wallet, at most [limit] (the first commit's searchAndSave). */
class SearchAndSaveContinuation(
    private val store: SwapStore,
    private val walletId: String,
    private val limit: Int,
    private val filters: List<*>,
    @Suppress("unused") private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        store.searchAndSave(walletId, limit, filters.map { it as GemAssetFilter })
}

/** The assets the wallet used recently for [types], latest first, that pass every filter; at most [limit]. */
class RecentAssetsSearchContinuation(
    private val store: SwapStore,
    private val walletId: String,
    private val types: List<*>,
    private val filters: List<*>,
    private val limit: Int,
    @Suppress("unused") private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val conditions = filters.map { it as GemAssetFilter }
        return store.assetsDao.getRecentAssets(walletId, types.map { (it as RecentActivityType).name }, limit)
            .first()
            .filter { recent -> conditions.all { it.accepts(recent.asset) } }
            .map { it.asset.asset.id }
            .distinct()
    }
}

/**
 * The swap pairs of the wallet's swaps, latest first, each once: the from and to assets a swap
 * transaction records in its metadata.
 */
class SwapPairsContinuation(
    private val store: SwapStore,
    private val walletId: String,
    @Suppress("unused") private val continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        store.transactionsDao.getTransactions(walletId).first()
            .map { it.transaction }
            .filter { it.type == TransactionType.SWAP.name }
            .mapNotNull { transaction ->
                val metadata = transaction.metadata?.let { runCatching { JSONObject(it) }.getOrNull() } ?: return@mapNotNull null
                val from = metadata.optString("fromAsset").ifEmpty { return@mapNotNull null }
                val to = metadata.optString("toAsset").ifEmpty { return@mapNotNull null }
                GemSwapPair(from, to)
            }
            .distinct()
}

/** Whether the wallet's view of an asset passes one of the core's asset filters. */
internal fun GemAssetFilter.accepts(info: DbAssetInfo): Boolean = when (this) {
    is GemAssetFilter.Chains -> info.asset.chain.id in chains
    is GemAssetFilter.ChainsOrAssetIds -> info.asset.chain.id in chains || info.asset.id in assetIds
    GemAssetFilter.Enabled -> info.balance?.isVisible == true
    GemAssetFilter.Swappable -> info.asset.isSwapEnabled
    GemAssetFilter.Buyable -> info.asset.isBuyEnabled
    GemAssetFilter.Sellable -> info.asset.isSellEnabled
    GemAssetFilter.HasBalance -> (info.balance?.totalAmount ?: 0.0) > 0.0
    GemAssetFilter.HasAvailableBalance -> (info.balance?.availableAmount ?: 0.0) > 0.0
}
