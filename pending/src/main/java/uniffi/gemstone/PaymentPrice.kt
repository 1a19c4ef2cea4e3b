package uniffi.gemstone

data class PaymentPrice (
    val `currency`: String, 
    val `amount`: kotlin.Double
) {
    companion object
}
