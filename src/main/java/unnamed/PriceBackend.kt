package unnamed

/** A source of connection events for quote refreshes (the device's network, the stream). */
interface PriceBackend {
    /** Whether the source can currently deliver fresh data. */
    fun isAvailable(): Boolean
}
