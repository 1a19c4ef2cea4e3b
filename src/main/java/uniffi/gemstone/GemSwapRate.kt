/*
 * Holds a direct rate and its inverse as two asset rates.
 */
package uniffi.gemstone

data class GemSwapRate (
    val `direct`: GemAssetRate, 
    val `inverse`: GemAssetRate
) {
    companion object
}
