/*
 * A sealed hierarchy of signer error cases: InvalidInput and SigningError each carry one string,
 * and the other three cases are singleton objects.
 */
package uniffi.gemstone

sealed class GemSignerError {
    
    object DustThreshold : GemSignerError()
    
    data class InvalidInput(
        val v1: kotlin.String) : GemSignerError() {
        companion object
    }
    
    data class SigningError(
        val v1: kotlin.String) : GemSignerError() {
        companion object
    }
    
    object InsufficientFunds : GemSignerError()
    
    object SwapValueBelowMinimum : GemSignerError()
    
    companion object
}
