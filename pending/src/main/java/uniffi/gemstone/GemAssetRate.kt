package uniffi.gemstone

data class GemAssetRate (
    val `baseSymbol`: String, 
    val `value`: GemFormattedNumber
) {
    companion object
}
