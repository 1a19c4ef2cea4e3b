/*
 * Represents a notification icon as one of three cases: an emoji glyph, an asset id paired with
 * its asset icon, or an image URL.
 */
package uniffi.gemstone

sealed class GemNotificationIcon {
    data class Emoji(
        val `glyph`: kotlin.String) : GemNotificationIcon() {
        companion object
    }
    
    data class Asset(
        val `assetId`: kotlin.String, 
        val `icon`: GemAssetIcon) : GemNotificationIcon() {
        companion object
    }
    
    data class Image(
        val `url`: kotlin.String) : GemNotificationIcon() {
        companion object
    }
    
    companion object
}
