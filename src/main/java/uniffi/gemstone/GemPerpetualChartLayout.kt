/*
 * Carries what drawing a perpetual price chart needs: price range, axis levels, marker lines,
 * current price and tone, tones, and volume ceiling.
 */
package uniffi.gemstone

data class GemPerpetualChartLayout(
    val priceLow: kotlin.Double,
    val priceHigh: kotlin.Double,
    val levels: List<GemFormattedNumber>,
    val lines: List<GemPerpetualChartLine>,
    val currentPrice: GemFormattedNumber,
    val currentTone: GemValueTone,
    val tones: List<GemValueTone>,
    val volumeHigh: kotlin.Double
) {
    companion object
}
