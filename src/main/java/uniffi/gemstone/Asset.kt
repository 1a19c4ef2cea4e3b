/*
 * The core identity of an asset: id, name, symbol, decimal places and asset type.
 */
package uniffi.gemstone

data class Asset (
    val `id`: kotlin.String, 
    val `name`: kotlin.String, 
    val `symbol`: kotlin.String, 
    val `decimals`: kotlin.UInt, 
    val `assetType`: AssetType
) {
    companion object
}
