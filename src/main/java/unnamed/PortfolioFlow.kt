package unnamed

import com.brireria.android.features.wallet.viewmodels.PortfolioViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Any kind other than 0 is treated as 1.
 */
class PortfolioFlow(private val orig: Flow<Any?>, private val viewModel: PortfolioViewModel, private val kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The kind is passed on to the collector, which picks its handling from it.
        when (kind) {
            // Each collection wraps the collector afresh, so repeated collects share no collector
            // state.
            0.toByte() -> orig.collect(PortfolioFlowCollector(collector, viewModel, 0))
            else -> orig.collect(PortfolioFlowCollector(collector, viewModel, 1))
        }
    }
}
