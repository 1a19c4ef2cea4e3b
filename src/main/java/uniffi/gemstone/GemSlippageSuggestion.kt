/*
 * One slippage option: bps value, formatted percent and input text.
 */
package uniffi.gemstone

data class GemSlippageSuggestion (
    val bps: kotlin.UInt, 
    val percent: GemFormattedNumber, 
    val input: kotlin.String
) {
    companion object
}
