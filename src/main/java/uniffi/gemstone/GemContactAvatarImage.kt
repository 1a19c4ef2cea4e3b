/*
 * Models a contact's avatar as a closed set of cases: an emoji, an image URL paired with initials,
 * initials text alone, or a placeholder.
 */
package uniffi.gemstone

sealed class GemContactAvatarImage {
    
    data class Emoji(
        val emoji: String) : GemContactAvatarImage() {
        companion object
    }
    
    data class Image(
        val imageUrl: String, 
        val initials: String) : GemContactAvatarImage() {
        companion object
    }
    
    data class Initials(
        val text: String) : GemContactAvatarImage() {
        companion object
    }
    
    
    object Placeholder : GemContactAvatarImage()

    companion object
}
