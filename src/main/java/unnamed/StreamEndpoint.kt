package unnamed

/**
 * Where a websocket stream connects. No server address is built into the app: it comes from a
 * setting (a system property), and without one the stream stays disconnected.
 */
interface StreamEndpoint {
    /** The websocket URL, or null when none is configured. */
    fun url(): String?
}
