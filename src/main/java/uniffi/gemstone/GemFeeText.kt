/*
 * Pairs a formatted fee value with optional localized extra text.
 */
package uniffi.gemstone

data class GemFeeText (
    val value: GemFormattedNumber, 
    val extra: GemLocalizedText?) {
    companion object
}
