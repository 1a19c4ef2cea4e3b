package uniffi.gemstone

data class NftAttribute (
    val `name`: String, 
    val `value`: String, 
    val `valueType`: NftAttributeType?, 
    val `percentage`: kotlin.Double?
) {
    companion object
}
