package uniffi.gemstone

data class ApplicationMetadata (
    val `name`: String, 
    val `description`: String, 
    val `url`: String, 
    val `icon`: String, 
    val `source`: ApplicationMetadataSource
) {
    companion object
}
