/*
 * Pairs a SwapProvider constant with a protocol name string.
 */
package uniffi.gemstone

data class SwapProviderData(
    val provider: SwapProvider, 
    val protocolName: String
) {
    companion object
}
