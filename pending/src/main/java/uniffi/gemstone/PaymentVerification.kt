package uniffi.gemstone

data class PaymentVerification (
    val `url`: String
) {
    companion object
}
