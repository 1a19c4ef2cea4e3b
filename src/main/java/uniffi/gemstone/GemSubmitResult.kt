/*
 * Signed carries data strings and Sent carries hashes; each list may hold several entries, and
 * both variants have an optional message.
 */
package uniffi.gemstone

sealed class GemSubmitResult {
    data class Signed(
        val `data`: List<kotlin.String>, 
        val `message`: GemSubmitMessage?) : GemSubmitResult() {
        companion object
    }
    
    data class Sent(
        val `hashes`: List<kotlin.String>, 
        val `message`: GemSubmitMessage?) : GemSubmitResult() {
        companion object
    }
    
    companion object
}
