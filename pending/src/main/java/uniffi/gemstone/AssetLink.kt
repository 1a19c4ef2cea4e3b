package uniffi.gemstone

data class AssetLink (
    val `name`: String, 
    val `url`: String
) {
    companion object
}
