/*
 * Outcome of checking a custom fee: valid, below the minimum or over the maximum, with the last
 * two carrying localized rate text.
 */
package uniffi.gemstone

sealed class GemCustomFeeCheck {
    
    data class BelowMinimum(val `rate`: GemLocalizedText) : GemCustomFeeCheck() {
        companion object
    }
    
    data class OverMaximum(val `rate`: GemLocalizedText) : GemCustomFeeCheck() {
        companion object
    }
    
    object Valid : GemCustomFeeCheck()
    
    
    companion object
}
