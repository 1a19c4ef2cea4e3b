/*
 * Formatted price impact, a flag for showing it in the summary, and optional warning text.
 */
package uniffi.gemstone

data class GemSwapPriceImpactRow (
    val `value`: GemFormattedNumber, 
    val `showsInSummary`: kotlin.Boolean, 
    val `warning`: GemLocalizedText?
) {
    companion object
}
