/*
 * Swap request: pay and receive id strings, a BigInteger value and a nullable unsigned slippage.
 */
package uniffi.gemstone

import java.math.BigInteger

data class GemSwapRequest (
    val `payAssetId`: kotlin.String, 
    val `receiveAssetId`: kotlin.String, 
    val `value`: BigInteger, 
    val `slippageBps`: kotlin.UInt?
) {
    companion object
}
