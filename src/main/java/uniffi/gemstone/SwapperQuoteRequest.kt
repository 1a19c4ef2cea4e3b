package uniffi.gemstone

import java.math.BigInteger

/**
 * Asks for a quote: the source and target assets, the sender and destination addresses, the
 * BigInteger amount and the swap options.
 */
data class SwapperQuoteRequest (
    val `fromAsset`: SwapperQuoteAsset, 
    val `toAsset`: SwapperQuoteAsset, 
    val `walletAddress`: kotlin.String, 
    val `destinationAddress`: kotlin.String, 
    val `value`: BigInteger, 
    val `options`: SwapperOptions
) {
    companion object
}
