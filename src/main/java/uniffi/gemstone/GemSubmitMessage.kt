/*
 * Message attached to a submit result: either a warning error text or a confirmation localized
 * text.
 */
package uniffi.gemstone

sealed class GemSubmitMessage {
    data class Warning(
        val `text`: GemErrorText) : GemSubmitMessage() {
        companion object
    }
    
    data class Confirmed(
        val `text`: GemLocalizedText) : GemSubmitMessage() {
        companion object
    }
    
    companion object
}
