/*
 * Sealed choice of next step: an amount screen with its input, or confirmation with transfer data.
 */
package uniffi.gemstone

sealed class GemStakeDestination {
    data class Amount(
        val `input`: GemStakeAmountInput) : GemStakeDestination() {
        companion object
    }
    
    data class Confirm(
        val `transfer`: GemTransferData) : GemStakeDestination() {
        companion object
    }
    
    companion object
}
