/*
 * Kinds 0 and 1 share one branch, which reads the value as a nullable AssetInfo and emits the data
 * source stream through transformLatest with that asset. Every other kind reads a nullable
 * GemSwapQuoteInput and does the same over quoteUpdates. In both branches a null value gives a
 * flow with one null.
 */
package unnamed

import com.brireria.android.features.swap.viewmodels.SwapViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import uniffi.gemstone.GemSwapQuoteInput

// Re-emits a flow chosen from the latest upstream value; kind selects the variant.
class SwapQuoteFlowLambda(
    private val kind: Byte,
    private val viewModel: SwapViewModel,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0.toByte(), 1.toByte() -> {
                val chainSwapProvider = value as AssetInfo?
                val flow1: Flow<Any?>
                if (chainSwapProvider == null) {
                    // The single null still reaches the collector, so downstream sees a cleared
                    // value instead of the earlier result.
                    flow1 = flow { emit(null) }
                } else {
                    // Each new value from the stream cancels the block still running for the
                    // previous one.
                    flow1 = viewModel.dataSource.stream().transformLatest(
                        TransformLatestLambda(null, viewModel, chainSwapProvider, 20)
                    )
                }
                collector.emitAll(flow1)
            }

            else -> {
                // A value of another type throws ClassCastException here, since only the
                // nullability is handled.
                val chainSwapProvider2 = value as GemSwapQuoteInput?
                val flow2: Flow<Any?>
                if (chainSwapProvider2 == null) {
                    // flowOf(null) emits one null, the same as the flow builder in the other
                    // branch.
                    flow2 = flowOf(null)
                } else {
                    flow2 = viewModel.quoteUpdates.transformLatest(
                        TransformLatestLambda(null, viewModel, chainSwapProvider2, 21)
                    )
                }
                collector.emitAll(flow2)
            }
        }
    }
}
