/*
 * Sealed link kinds: one variant carries a URL string, the other a payment id string.
 */
package uniffi.gemstone

sealed class PaymentLink {
    data class SolanaPay(
        val `url`: kotlin.String) : PaymentLink() {
        companion object
    }
    
    data class WalletConnectPay(
        val `paymentId`: kotlin.String) : PaymentLink() {
        companion object
    }
    
    companion object
}
