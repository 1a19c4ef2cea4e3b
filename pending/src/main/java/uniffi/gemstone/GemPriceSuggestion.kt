package uniffi.gemstone

data class GemPriceSuggestion (
    val `label`: GemFormattedNumber, 
    val `inputText`: String
) {
    companion object
}
