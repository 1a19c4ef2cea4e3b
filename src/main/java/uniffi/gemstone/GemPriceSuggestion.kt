/*
 * Pairs a formatted label with the raw text for an input field.
 */
package uniffi.gemstone

data class GemPriceSuggestion (
    val `label`: GemFormattedNumber, 
    val `inputText`: kotlin.String
) {
    companion object
}
