/*
 * Plain value pairing a from and a to asset id string.
 */
package uniffi.gemstone

data class GemSwapPair (
    val `fromAssetId`: kotlin.String, 
    val `toAssetId`: kotlin.String
) {
    companion object
}
