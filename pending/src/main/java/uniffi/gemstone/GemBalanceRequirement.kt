package uniffi.gemstone

data class GemBalanceRequirement (
    val `required`: BigInteger, 
    val `available`: BigInteger, 
    val `shortfall`: BigInteger
) {
    companion object
}
