/*
 * Bundles one fiat quote request with its returned quotes and any error.
 */
package uniffi.gemstone

data class GemFiatQuotesResult(
    val request: GemFiatQuoteRequest, 
    val quotes: List<FiatQuote>, 
    val error: GemServiceException?
) {
    companion object
}
