/*
 * Avatar data in which imageUrl may be null, while initials is always present.
 */
package uniffi.gemstone

data class GemAvatar (
    val imageUrl: kotlin.String?, 
    val initials: kotlin.String
) {
    

    

    companion object
}
