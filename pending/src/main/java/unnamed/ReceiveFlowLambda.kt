/*
 * Kind 0 reads the value as a nullable AssetInfo and emits the view model's non-null state through
 * transformLatest with that asset. Any other kind takes an OptionalAssetHolder, observes the
 * repository for the session and that asset's id, drops nulls and emits through SwitchingFlow.
 */
package unnamed

import com.brireria.android.features.transfer.viewmodels.receive.ReceiveViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

// Re-emits a flow chosen from the latest upstream value; kind selects the variant.
class ReceiveFlowLambda(
    private val viewModel: ReceiveViewModel,
    private val kind: Byte,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val assetInfo = value as AssetInfo?
                val flow3 = viewModel.state.filterNotNull()
                    .transformLatest(TransformLatestLambda(null, viewModel, assetInfo, 14))
                collector.emitAll(flow3)
            }
            else -> {
                // The cast is non-null, so a null value throws here, unlike kind 0.
                val optionalAssetHolder = value as OptionalAssetHolder
                val flow4 = viewModel.repository
                    .observe(viewModel.session, optionalAssetHolder.asset.id.value)
                    .filterNotNull()
                collector.emitAll(SwitchingFlow(flow4, optionalAssetHolder, 19))
            }
        }
    }
}
