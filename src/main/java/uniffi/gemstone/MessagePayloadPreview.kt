/*
 * Preview of a message: its type, its title, and primary and secondary list rows.
 */
package uniffi.gemstone

data class MessagePayloadPreview (
    val `messageType`: MessageType, 
    val `title`: GemLocalizedText, 
    val `primary`: List<GemListRow>, 
    val `secondary`: List<GemListRow>
) {
    companion object
}
