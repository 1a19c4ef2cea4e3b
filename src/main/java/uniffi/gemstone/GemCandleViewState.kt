package uniffi.gemstone

// A flat, renderable snapshot of the chart.
data class GemCandleViewState (
    val period: ChartPeriod, val state: GemLoadState, val candles: List<ChartCandleStick>, val isRefreshing: kotlin.Boolean
) {
    companion object
}
