package uniffi.gemstone

data class SwapperQuoteAsset (
    val `id`: String, 
    val `symbol`: String, 
    val `decimals`: kotlin.UInt, 
    val `assetType`: AssetType
) {
    companion object
}
