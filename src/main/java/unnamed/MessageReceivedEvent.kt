package unnamed

/**
 * A text frame from the relay.
 */
data class MessageReceivedEvent(val text: String) : WebSocketEvent() {
    override fun toString(): String = "OnMessageReceived(message=$text)"
}
