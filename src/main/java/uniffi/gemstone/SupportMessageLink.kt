package uniffi.gemstone

/**
 * A titled link with an optional subtitle, as listed in SupportMessageDisplayContent.
 */
data class SupportMessageLink (
    val `title`: kotlin.String, 
    val `url`: kotlin.String, 
    val `subtitle`: kotlin.String?
) {
    companion object
}
