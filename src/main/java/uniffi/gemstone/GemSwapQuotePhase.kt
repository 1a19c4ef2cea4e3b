/*
 * Sealed quote lifecycle: no input, loading for a request, ready, or failed, which keeps both the
 * request and its SwapperException.
 */
package uniffi.gemstone

sealed class GemSwapQuotePhase {
    object NoInput : GemSwapQuotePhase()
    
    data class Loading(
        val `request`: GemSwapRequest) : GemSwapQuotePhase() {
        companion object
    }
    
    object Ready : GemSwapQuotePhase()
    
    data class Failed(
        val `request`: GemSwapRequest, 
        val `error`: SwapperException) : GemSwapQuotePhase() {
        companion object
    }
    
    companion object
}
