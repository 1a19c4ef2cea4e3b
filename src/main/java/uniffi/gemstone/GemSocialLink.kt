/*
 * Pairs a link type with its URL; host is nullable.
 */
package uniffi.gemstone

data class GemSocialLink (
    val `linkType`: LinkType, 
    val `url`: String, 
    val `host`: String?
) {
    companion object
}
