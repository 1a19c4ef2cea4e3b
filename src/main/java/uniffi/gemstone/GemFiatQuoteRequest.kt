/*
 * Immutable request value pairing a quote type with an amount.
 */
package uniffi.gemstone

data class GemFiatQuoteRequest(
    val quoteType: FiatQuoteType, 
    val amount: Double
) {
    companion object
}
