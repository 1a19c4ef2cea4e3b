/*
 * Pairs a redirect URL with a provider transaction id that may be null.
 */
package uniffi.gemstone

data class FiatQuoteUrl (
    val redirectUrl: String, 
    val providerTransactionId: String?
) {
    companion object
}
