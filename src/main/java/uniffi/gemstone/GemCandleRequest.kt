/*
 * Pairs a symbol with a chart period to describe one candle request.
 */
package uniffi.gemstone

data class GemCandleRequest(
    val symbol: kotlin.String,
    val period: ChartPeriod,
) {
    companion object
}
