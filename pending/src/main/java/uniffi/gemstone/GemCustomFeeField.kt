package uniffi.gemstone

data class GemCustomFeeField (
    val `title`: GemListRowTitle, 
    val `input`: String
) {
    companion object
}
