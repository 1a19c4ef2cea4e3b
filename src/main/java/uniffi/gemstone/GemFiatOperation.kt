/*
 * Groups a fiat quote type, a text amount, quotes, an optional provider and a phase.
 */
package uniffi.gemstone

data class GemFiatOperation (
    val quoteType: FiatQuoteType, 
    val amount: String, 
    val quotes: List<FiatQuote>, 
    val selectedProvider: FiatProviderName?, 
    val phase: GemFiatQuotePhase) {
    companion object
}
