package uniffi.gemstone

/**
 * Identifies a quoted asset by its id, symbol, decimals and asset type.
 */
data class SwapperQuoteAsset (
    val `id`: kotlin.String, 
    val `symbol`: kotlin.String, 
    val `decimals`: kotlin.UInt, 
    val `assetType`: AssetType
) {
    companion object
}
