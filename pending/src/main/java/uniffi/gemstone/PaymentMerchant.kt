package uniffi.gemstone

data class PaymentMerchant (
    val `name`: String, 
    val `icon`: String
) {
    companion object
}
