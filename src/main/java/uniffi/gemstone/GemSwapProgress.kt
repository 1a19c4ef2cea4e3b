/*
 * Transfer and swap progress rows, a connector flag and optional unsigned ETA seconds.
 */
package uniffi.gemstone

data class GemSwapProgress (
    val `transfer`: GemSwapProgressRow, 
    val `swap`: GemSwapProgressRow, 
    val `isConnectorActive`: kotlin.Boolean, 
    val `etaSeconds`: kotlin.UInt?
) {
    companion object
}
