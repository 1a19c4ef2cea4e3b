package uniffi.gemstone

data class GemWidgetCoin (
    val `assetId`: String, 
    val `icon`: GemAssetIcon, 
    val `name`: String, 
    val `symbol`: String, 
    val `price`: GemFormattedNumber, 
    val `change`: GemFormattedNumber
) {
    companion object
}
