package uniffi.gemstone

/**
 * Pairs message text with the links to show alongside it.
 */
data class SupportMessageDisplayContent (
    val `text`: kotlin.String, 
    val `links`: List<SupportMessageLink>
) {
    companion object
}
