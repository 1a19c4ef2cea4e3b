package unnamed

/**
 * The relay web socket failed (could not connect, or broke); throwable says why.
 */
data class ConnectionFailedEvent(val throwable: Throwable) : WebSocketEvent() {
    override fun toString(): String = "OnConnectionFailed(throwable=$throwable)"
}
