/*
 * Bundles one support message with its display content, bubble side and delivery outcome.
 */
package uniffi.gemstone

data class GemSupportMessageRow (
    val message: SupportMessage, 
    val content: SupportMessageDisplayContent, 
    val side: GemSupportBubbleSide, 
    val outcome: GemSupportMessageOutcome
) {
    companion object
}
