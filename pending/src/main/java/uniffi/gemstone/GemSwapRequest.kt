package uniffi.gemstone

import java.math.BigInteger

data class GemSwapRequest (
    val `payAssetId`: String, 
    val `receiveAssetId`: String, 
    val `value`: BigInteger, 
    val `slippageBps`: kotlin.UInt?
) {
    companion object
}
