package uniffi.gemstone

data class GemBalanceValue (
    val `value`: BigInteger, 
    val `amount`: kotlin.Double
) {
    companion object
}
