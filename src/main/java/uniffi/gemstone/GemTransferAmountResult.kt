/*
 * Holds either a computed transfer amount or the confirmation error that prevented it, and no
 * third case.
 */
package uniffi.gemstone

sealed class GemTransferAmountResult {
    data class Amount(val `amount`: GemTransferAmount) : GemTransferAmountResult() {
        companion object
    }
    
    data class Error(val `error`: GemConfirmException) : GemTransferAmountResult() {
        companion object
    }
    
    companion object
}
