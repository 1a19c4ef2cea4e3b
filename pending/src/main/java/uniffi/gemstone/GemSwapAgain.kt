package uniffi.gemstone

data class GemSwapAgain (
    val `fromAssetId`: String, 
    val `toAssetId`: String
) {
    companion object
}
