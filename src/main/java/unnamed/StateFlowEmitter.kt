/*
 * Forwards one of the owner's two flows. Label 0 selects first, and any other label selects
 * second. emitAll relays every item until that flow ends.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class StateFlowEmitter(
    private val owner: ConfigStore,
    private val label: Int,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Any?>): Unit {
        when (label) {
            0 -> {
                flowCollector.emitAll(owner.first)
            }
            else -> {
                flowCollector.emitAll(owner.second)
            }
        }
    }
}
