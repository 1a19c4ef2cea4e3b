package uniffi.gemstone

data class GemAssetRefreshFailure (
    val `step`: GemAssetRefreshStep, 
    val `message`: String
) {
    companion object
}
