package uniffi.gemstone

data class GemSwapPair (
    val `fromAssetId`: String, 
    val `toAssetId`: String
) {
    companion object
}
