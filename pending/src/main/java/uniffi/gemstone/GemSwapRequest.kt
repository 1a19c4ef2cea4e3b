package uniffi.gemstone

data class GemSwapRequest (
    val `payAssetId`: String, 
    val `receiveAssetId`: String, 
    val `value`: BigInteger, 
    val `slippageBps`: kotlin.UInt?
) {
    companion object
}
