/*
 * Sealed quote list states: loading, failed with a display error, quotes present, or empty.
 */
package uniffi.gemstone

sealed class GemSwapQuotesState {
    object Loading : GemSwapQuotesState()
    
    data class Failed(
        val `error`: GemSwapErrorDisplay) : GemSwapQuotesState() {
        companion object
    }
    
    object Quotes : GemSwapQuotesState()
    
    object Empty : GemSwapQuotesState()
    
    companion object
}
