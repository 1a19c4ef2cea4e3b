package uniffi.gemstone

import java.math.BigInteger

/**
 * A computed quote: input, optional minimum input and output amounts, the provider data, the
 * originating request and an optional ETA.
 */
data class SwapperQuote (
    val `fromValue`: BigInteger, 
    val `minFromValue`: BigInteger?, 
    val `toValue`: BigInteger, 
    val `data`: SwapperProviderData, 
    val `request`: SwapperQuoteRequest, 
    val `etaInSeconds`: kotlin.UInt?
) {
    companion object
}
