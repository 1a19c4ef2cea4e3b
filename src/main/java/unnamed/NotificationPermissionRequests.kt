package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Requests to ask for the notification permission, from screens that turn notifications on. The
 * activity collects [flow] while started and shows the system dialog; requests made meanwhile
 * collapse into one.
 */
class NotificationPermissionRequests {
    private val channel = Channel<Unit>(Channel.CONFLATED)

    val flow: Flow<Unit> = channel.receiveAsFlow()

    fun request() {
        channel.trySend(Unit)
    }
}
