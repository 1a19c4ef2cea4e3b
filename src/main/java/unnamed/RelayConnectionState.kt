package unnamed

/**
 * Connection of a relay client: not started yet, connected, or disconnected with the reason.
 */
sealed class RelayConnectionState {
    data object Idle : RelayConnectionState()

    data object Connected : RelayConnectionState()

    data class Disconnected(val throwable: Throwable) : RelayConnectionState()
}
