package uniffi.gemstone

sealed class PaymentLink {
    data class SolanaPay(
        val `url`: String) : PaymentLink() {
        companion object
    }
    
    data class WalletConnectPay(
        val `paymentId`: String) : PaymentLink() {
        companion object
    }
    
    companion object
}
