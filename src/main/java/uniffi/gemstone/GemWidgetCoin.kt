/*
 * One widget coin row: asset id, icon, name, symbol, and formatted price and change.
 */
package uniffi.gemstone

data class GemWidgetCoin (
    val `assetId`: kotlin.String, 
    val `icon`: GemAssetIcon, 
    val `name`: kotlin.String, 
    val `symbol`: kotlin.String, 
    val `price`: GemFormattedNumber, 
    val `change`: GemFormattedNumber
) {
    companion object
}
