/*
 * Describes what a banner shows: optional icon, title, description and destination, a style,
 * buttons and closability.
 */
package uniffi.gemstone

data class GemBannerContent (
    val `icon`: GemBannerIcon?, 
    val `title`: GemBannerTitle?, 
    val `description`: GemBannerDescription?, 
    val `destination`: GemBannerDestination?, 
    val `style`: GemBannerStyle, 
    val `buttons`: List<GemBannerButton>, 
    val `canClose`: kotlin.Boolean
) {
    companion object
}
