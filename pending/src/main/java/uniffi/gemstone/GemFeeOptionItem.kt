package uniffi.gemstone

data class GemFeeOptionItem (
    val `option`: FeeOption, 
    val `value`: BigInteger, 
    val `amount`: GemFeeAmount
) {
    companion object
}
