package uniffi.gemstone

/**
 * A single recipient entry with its display title and subtitle.
 */
data class GemRecipientRow (
    val title: String, 
    val subtitle: String, 
    val recipient: GemRecipient
) 
{
    /**
     * An empty companion is kept so extensions can hang off the type.
     */
    companion object
}
