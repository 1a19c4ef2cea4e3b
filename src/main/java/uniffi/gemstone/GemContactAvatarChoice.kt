/*
 * Models an avatar selection as an emoji string, nothing, or an image URL; unlike
 * GemContactAvatar, it has no case for rendered bytes.
 */
package uniffi.gemstone

sealed class GemContactAvatarChoice {
    
    data class Emoji(
        val `emoji`: kotlin.String) : GemContactAvatarChoice() {
        companion object
    }
    
    object Empty : GemContactAvatarChoice()
    
    data class Image(
        val `imageUrl`: kotlin.String) : GemContactAvatarChoice() {
        companion object
    }
    
    companion object
}
