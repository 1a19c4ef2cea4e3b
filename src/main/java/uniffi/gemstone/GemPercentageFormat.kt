/*
 * Percentage display settings: a precision plus whether to show the sign.
 */
package uniffi.gemstone

data class GemPercentageFormat (
    val precision: GemPrecision, 
    val showsSign: kotlin.Boolean
) {
    
    companion object
}
