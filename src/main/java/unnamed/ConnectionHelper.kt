package unnamed

import uniffi.gemstone.GemDeviceKeyService

/**
 * The endpoint of the app's own stream (prices, balances, transactions of the current wallet). The
 * stream authenticates with the device key, which the native core applies when it prepares the
 * connection; the address is the `gem.stream.url` setting.
 */
class ConnectionHelper(
    @JvmField val deviceKeyService: GemDeviceKeyService,
    @JvmField val fallback: StreamEndpoint?,
    @JvmField val kind: Byte,
) : StreamEndpoint {
    override fun url(): String? = System.getProperty(URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: fallback?.url()

    companion object {
        const val URL_PROPERTY = "gem.stream.url"
    }
}
