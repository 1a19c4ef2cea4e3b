package uniffi.gemstone

data class ChainAsset (
    val `asset`: Asset, 
    val `networkName`: String
) {
    companion object
}
