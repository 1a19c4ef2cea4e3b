/*
 * Pairs a suggested amount, held as an unsigned integer, with its formatted value.
 */
package uniffi.gemstone

data class GemFiatSuggestedAmount (
    val `amount`: kotlin.UInt, 
    val `value`: GemFormattedNumber
) {
    companion object
}
