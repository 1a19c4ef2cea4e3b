/*
 * Sealed set of swap error cases for display; only MinimumAmount carries data, the formatted
 * minimum amount.
 */
package uniffi.gemstone

sealed class GemSwapErrorDisplay {
    object NotSupportedAsset : GemSwapErrorDisplay()
    
    object NoQuote : GemSwapErrorDisplay()
    
    object Offline : GemSwapErrorDisplay()
    
    data class MinimumAmount(
        val `minimum`: GemFormattedNumber) : GemSwapErrorDisplay() {
        companion object
    }
    
    object AmountTooSmall : GemSwapErrorDisplay()
    
    companion object
}
