package uniffi.gemstone

/**
 * A recipient section: its `kind` plus the rows it holds.
 */
data class GemRecipientSection (
    val kind: GemRecipientSectionKind, 
    val rows: List<GemRecipientRow>
) 
{
    /**
     * An empty companion is kept so extensions can hang off the type.
     */
    companion object
}
