/*
 * Precision as either Fraction, with min and max bounds, or Significant, with only a max. All
 * bounds are unsigned.
 */
package uniffi.gemstone

sealed class GemPrecision {
    data class Fraction(
        val `min`: kotlin.UInt, 
        val `max`: kotlin.UInt) : GemPrecision() {
        companion object
    }
    
    data class Significant(
        val `max`: kotlin.UInt) : GemPrecision() {
        companion object
    }
    
    companion object
}
