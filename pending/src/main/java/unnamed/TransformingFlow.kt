/*
 * Each collect wraps the downstream collector with the transform, argument and config, then
 * collects upstream into that fresh wrapper.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(
    val upstream: TaggedFlow3,
    val transform: BalanceRepository,
    val argument: WalletId,
    val config: TransformConfig,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val collector2 = TransformingCollector(collector, transform, argument, config, 2.toByte())
        upstream.collect(collector2)
    }
}
