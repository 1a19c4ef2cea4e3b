package uniffi.gemstone

data class GemSwapPairFailure (
    val `step`: GemSwapPairStep, 
    val `message`: String
) {
    companion object
}
