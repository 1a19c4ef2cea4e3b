/*
 * A list item icon in one of three forms: an emoji, an asset string or an image string, each held
 * in v1.
 */
package uniffi.gemstone

sealed class CoreListItemIcon {
    data class Emoji(
        val `v1`: CoreEmoji) : CoreListItemIcon() {
        companion object
    }
    
    data class Asset(
        val `v1`: kotlin.String) : CoreListItemIcon() {
        companion object
    }
    
    data class Image(
        val `v1`: kotlin.String) : CoreListItemIcon() {
        companion object
    }
    
    companion object
}
