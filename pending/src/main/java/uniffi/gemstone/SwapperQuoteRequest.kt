package uniffi.gemstone

import java.math.BigInteger

data class SwapperQuoteRequest (
    val `fromAsset`: SwapperQuoteAsset, 
    val `toAsset`: SwapperQuoteAsset, 
    val `walletAddress`: String, 
    val `destinationAddress`: String, 
    val `value`: BigInteger, 
    val `options`: SwapperOptions
) {
    companion object
}
