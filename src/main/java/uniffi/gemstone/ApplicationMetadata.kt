/*
 * Describes an application by name, description, URL and icon, and records where the description
 * came from.
 */
package uniffi.gemstone

data class ApplicationMetadata (
    val `name`: kotlin.String, 
    val `description`: kotlin.String, 
    val `url`: kotlin.String, 
    val `icon`: kotlin.String, 
    val `source`: ApplicationMetadataSource
) {
    companion object
}
