/*
 * Builds a coroutine block that triggers the given action session.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun actionBlock(action: ActionSession): suspend CoroutineScope.() -> Unit = {
    action.trigger()
}
