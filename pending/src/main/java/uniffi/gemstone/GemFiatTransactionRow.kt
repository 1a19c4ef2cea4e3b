package uniffi.gemstone

data class GemFiatTransactionRow (
    val `id`: String, 
    val `createdAt`: Long, 
    val `quoteType`: FiatQuoteType, 
    val `provider`: FiatProviderName, 
    val `subtitle`: String, 
    val `value`: GemFormattedNumber, 
    val `fiatValue`: GemFormattedNumber, 
    val `badge`: GemFiatTransactionBadge?, 
    val `detailsUrl`: kotlin.String?
) {
    companion object
}
