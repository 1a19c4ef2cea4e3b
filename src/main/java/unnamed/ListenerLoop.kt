package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlin.coroutines.Continuation

/**
 * The gesture collector that [Listener2] launches for a new back gesture (kind 1): while back
 * handling is enabled, the handler's onBack receives the gesture's events as a flow, and it must
 * collect that flow to its end (as activity-compose's predictive back handler requires).
 */
class ListenerLoop(
    private val handler: Listener2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 1) { "ListenerLoop kind $kind" }
        if (!handler.isBackEnabled) return
        var completed = false
        @Suppress("UNCHECKED_CAST")
        val onBack = handler.onBack as suspend (Flow<Any?>) -> Unit
        onBack(handler.receiverChannel!!.consumeAsFlow().onCompletion { completed = true })
        check(completed) { "You must collect the progress flow" }
    }
}
