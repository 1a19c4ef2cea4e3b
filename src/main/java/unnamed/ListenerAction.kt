package unnamed

import kotlin.coroutines.Continuation

/**
 * [Listener2]'s default onBack (kind 2): it does nothing with the gesture's events, as
 * activity-compose's predictive back handler starts with an empty handler until one is set.
 */
class ListenerAction(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Continuation<Unit?>) -> Any? {
    override fun invoke(events: Any?, continuation: Continuation<Unit?>): Any? {
        require(kind == 2) { "ListenerAction kind $kind" }
        return Unit
    }
}
