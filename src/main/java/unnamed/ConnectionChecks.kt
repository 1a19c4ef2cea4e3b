package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Runs block once the relay is connected: at once when it is, otherwise when the connection
 * comes up.
 */
internal suspend fun connectionCheck(manager: RelayClient2, block: () -> Unit) {
    if (manager.connectionState.value !is RelayConnectionState.Connected) {
        ConnectionStateFlow(manager.connectionState, 1).first()
    }
    block()
}

/**
 * Called on each connection state a watcher sees: a disconnection is reported to onError with
 * its cause, and the watcher's work in scope is stopped.
 */
internal fun stateChanged(manager: RelayClient2, scope: CoroutineScope, onError: (Exception) -> Unit) {
    val state = manager.connectionState.value
    if (state is RelayConnectionState.Disconnected) {
        onError(IllegalStateException("Relay disconnected: ${state.throwable.message}", state.throwable))
        manager.cancelJobIfActive(scope)
    }
}
