/*
 * Pairs a FiatTransaction with an optional details link.
 */
package uniffi.gemstone

data class FiatTransactionData (
    val `transaction`: FiatTransaction, 
    val `detailsUrl`: kotlin.String?
) {
    companion object
}
