/*
 * Summary of one swap quote: the target asset, the BigInteger minimum receive value, and nullable
 * rate and price impact data.
 */
package uniffi.gemstone

import java.math.BigInteger

data class GemSwapQuoteSummary (
    val `quote`: SwapQuote, 
    val `toAsset`: Asset, 
    val `minReceiveValue`: BigInteger, 
    val `rate`: GemSwapRate?, 
    val `priceImpact`: SwapPriceImpact?, 
    val `priceImpactRow`: GemSwapPriceImpactRow?
) {
    companion object
}
