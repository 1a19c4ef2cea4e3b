/*
 * A media URL paired with its MIME type string.
 */
package uniffi.gemstone

data class NftResource (
    val `url`: kotlin.String, 
    val `mimeType`: kotlin.String
) {
    companion object
}
