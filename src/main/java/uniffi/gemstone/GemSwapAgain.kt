/*
 * Holds a from and a to asset id pair as plain strings.
 */
package uniffi.gemstone

data class GemSwapAgain (
    val `fromAssetId`: kotlin.String, 
    val `toAssetId`: kotlin.String
) {
    companion object
}
