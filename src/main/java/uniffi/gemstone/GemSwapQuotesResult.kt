/*
 * A request with its quotes and a nullable SwapperException alongside them.
 */
package uniffi.gemstone

data class GemSwapQuotesResult (
    val `request`: GemSwapRequest, 
    val `quotes`: List<SwapperQuote>, 
    val `error`: SwapperException?
) {
    companion object
}
