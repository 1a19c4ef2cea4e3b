package uniffi.gemstone

data class AssetList (
    val `id`: String, 
    val `name`: String, 
    val `count`: kotlin.UInt
) {
    companion object
}
