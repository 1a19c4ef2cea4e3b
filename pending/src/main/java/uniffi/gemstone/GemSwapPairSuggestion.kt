package uniffi.gemstone

data class GemSwapPairSuggestion (
    val `payAssetId`: String, 
    val `receiveAssetId`: AssetId?
) {
    companion object
}
