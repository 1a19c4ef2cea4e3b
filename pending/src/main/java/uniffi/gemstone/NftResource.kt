package uniffi.gemstone

data class NftResource (
    val `url`: String, 
    val `mimeType`: String
) {
    companion object
}
