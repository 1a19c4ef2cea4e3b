package uniffi.gemstone

data class PaymentQuote (
    val `id`: String, 
    val `assetId`: String, 
    val `value`: BigInteger
) {
    companion object
}
