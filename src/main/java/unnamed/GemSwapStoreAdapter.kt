package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import uniffi.gemstone.GemAssetFilter
import uniffi.gemstone.GemSwapPair
import uniffi.gemstone.GemSwapStore
import uniffi.gemstone.RecentActivityType

/**
 * [GemSwapStore] for a store written in Java. The interface's limits are `UInt`, so the JVM names
 * of those members carry a hash (`getAssetIds-BzPDsQc`) that Java cannot declare: a Java store
 * implements these abstract members instead (the limit as its `int` bits, the continuation as the
 * last argument, returning the result or the suspension marker).
 */
abstract class GemSwapStoreAdapter : GemSwapStore {
    abstract fun getAssetIds_BzPDsQc(walletId: String, filters: List<*>, limit: Int, continuation: Continuation<*>): Any?

    abstract fun getRecentAssetIds_dZZXe8Y(walletId: String, types: List<*>, filters: List<*>, limit: Int, continuation: Continuation<*>): Any?

    @Suppress("UNCHECKED_CAST")
    override suspend fun getAssetIds(walletId: String, filters: List<GemAssetFilter>, limit: UInt): List<String> =
        suspendCoroutineUninterceptedOrReturn<List<String>> { continuation -> getAssetIds_BzPDsQc(walletId, filters, limit.toInt(), continuation) } as List<String>

    @Suppress("UNCHECKED_CAST")
    override suspend fun getRecentAssetIds(walletId: String, types: List<RecentActivityType>, filters: List<GemAssetFilter>, limit: UInt): List<String> =
        suspendCoroutineUninterceptedOrReturn<List<String>> { continuation -> getRecentAssetIds_dZZXe8Y(walletId, types, filters, limit.toInt(), continuation) } as List<String>

    abstract override suspend fun getSwapPairs(walletId: String): List<GemSwapPair>
}
