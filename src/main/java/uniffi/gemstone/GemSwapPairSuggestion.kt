/*
 * Suggested pair with a required pay id string and a nullable receive id.
 */
package uniffi.gemstone

data class GemSwapPairSuggestion (
    val `payAssetId`: kotlin.String, 
    val `receiveAssetId`: AssetId?
) {
    companion object
}
