package uniffi.gemstone

sealed class GemNotificationIcon {
    data class Emoji(
        val `glyph`: String) : GemNotificationIcon() {
        companion object
    }
    
    data class Asset(
        val `assetId`: String, 
        val `icon`: GemAssetIcon) : GemNotificationIcon() {
        companion object
    }
    
    data class Image(
        val `url`: String) : GemNotificationIcon() {
        companion object
    }
    
    companion object
}
