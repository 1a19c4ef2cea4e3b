package unnamed

/**
 * What happens on the relay web socket: opened, a text frame received, closed or failed.
 */
abstract class WebSocketEvent
