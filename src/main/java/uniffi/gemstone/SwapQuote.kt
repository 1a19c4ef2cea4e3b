/*
 * Records a swap quote: BigInteger amounts with the addresses on both sides, the provider data,
 * slippage with its mode, an optional ETA and an optional max-amount flag.
 */
package uniffi.gemstone

import java.math.BigInteger

/**
 * slippageBps counts hundredths of a percent, so 50 means 0.5%.
 */
data class SwapQuote (
    val `fromAddress`: kotlin.String, 
    val `fromValue`: BigInteger, 
    val `minFromValue`: BigInteger?, 
    val `toAddress`: kotlin.String, 
    val `toValue`: BigInteger, 
    val `providerData`: SwapProviderData, 
    val `slippageBps`: kotlin.UInt, 
    val `slippageMode`: SwapperSlippageMode, 
    val `etaInSeconds`: kotlin.UInt?, 
    val `useMaxAmount`: kotlin.Boolean?
) {
    companion object
}
