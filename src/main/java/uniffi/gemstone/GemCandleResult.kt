/*
 * Bundles a candle request with its load state and its candles.
 */
package uniffi.gemstone

data class GemCandleResult(
    val request: GemCandleRequest,
    val state: GemLoadState,
    val candles: List<ChartCandleStick>,
) {
    companion object
}
