/*
 * Footer variants: a payload-free Warning singleton, or Maximum and Minimum each wrapping a
 * GemFormattedNumber.
 */
package uniffi.gemstone

sealed class GemSlippageFooter {
    object Warning : GemSlippageFooter()
    
    data class Maximum(val `value`: GemFormattedNumber): GemSlippageFooter() {
        companion object
    }
    
    data class Minimum(val `value`: GemFormattedNumber): GemSlippageFooter() {
        companion object
    }
    
    companion object
    
}
