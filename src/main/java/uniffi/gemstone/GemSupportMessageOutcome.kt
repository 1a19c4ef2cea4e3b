/*
 * Delivery state of a support message: sending, sent, or failed with a retry flag.
 */
package uniffi.gemstone

sealed class GemSupportMessageOutcome {
    object Sending : GemSupportMessageOutcome()
    object Sent : GemSupportMessageOutcome()
    data class Failed(val canRetry: Boolean) : GemSupportMessageOutcome() {
        companion object
    }
    
    companion object
}
