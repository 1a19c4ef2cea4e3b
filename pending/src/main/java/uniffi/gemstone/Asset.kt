package uniffi.gemstone

data class Asset (
    val `id`: String, 
    val `name`: String, 
    val `symbol`: String, 
    val `decimals`: kotlin.UInt, 
    val `assetType`: AssetType
) {
    companion object
}
