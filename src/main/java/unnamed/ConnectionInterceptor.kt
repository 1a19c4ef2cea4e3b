package unnamed

import uniffi.gemstone.GemNodeService

/**
 * The endpoint of the perpetual markets stream (market prices and the wallet's positions), which
 * goes to the perpetual provider's node; the address is the `gem.perpetual.stream.url` setting.
 */
class ConnectionInterceptor(
    @JvmField val nodeService: GemNodeService,
    @JvmField val fallback: StreamEndpoint?,
    @JvmField val kind: Byte,
) : StreamEndpoint {
    override fun url(): String? = System.getProperty(URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: fallback?.url()

    companion object {
        const val URL_PROPERTY = "gem.perpetual.stream.url"
    }
}
