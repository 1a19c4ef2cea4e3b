/*
 * Describes one fiat transaction for display, with creation time as a Long and two formatted
 * values; badge and details URL are nullable, so a row may carry neither.
 */
package uniffi.gemstone

data class GemFiatTransactionRow (
    val `id`: kotlin.String, 
    val `createdAt`: Long, 
    val `quoteType`: FiatQuoteType, 
    val `provider`: FiatProviderName, 
    val `subtitle`: kotlin.String, 
    val `value`: GemFormattedNumber, 
    val `fiatValue`: GemFormattedNumber, 
    val `badge`: GemFiatTransactionBadge?, 
    val `detailsUrl`: kotlin.String?
) {
    companion object
}
