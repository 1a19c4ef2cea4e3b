/*
 * Bundles a swap quote with the quote data that goes with it.
 */
package uniffi.gemstone

data class SwapData(
    val quote: SwapQuote, 
    val data: SwapQuoteData
) {
    companion object
}
