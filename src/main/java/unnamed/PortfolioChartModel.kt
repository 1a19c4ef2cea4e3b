package unnamed

import uniffi.gemstone.ChartPeriod
import uniffi.gemstone.GemCandleChart
import uniffi.gemstone.GemChartData
import java.time.Duration

/** The portfolio chart as its screen draws it: the range of the selected period and the chart's state. */
data class PortfolioChartModel(val range: ChartPeriodRange, val state: ChartUiState)

/** What a chart area shows: a spinner, the chart, nothing loaded, or the failure's text. */
sealed interface ChartUiState

object ChartLoading : ChartUiState

data class ChartData(val chart: GemChartData) : ChartUiState

/** A perpetual's candle chart as laid out for drawing (its window, the position's lines, the tooltips). */
data class ChartLoaded(val chart: GemCandleChart) : ChartUiState

object ChartEmpty : ChartUiState

data class ChartError(val message: String) : ChartUiState

/** A chart period with the time it spans back from now ([span] null: all of the history). */
data class ChartPeriodRange(val period: ChartPeriod, val span: Duration?)

fun toChartRange(period: ChartPeriod): ChartPeriodRange = ChartPeriodRange(
    period,
    when (period) {
        ChartPeriod.HOUR -> Duration.ofHours(1)
        ChartPeriod.DAY -> Duration.ofDays(1)
        ChartPeriod.WEEK -> Duration.ofDays(7)
        ChartPeriod.MONTH -> Duration.ofDays(30)
        ChartPeriod.YEAR -> Duration.ofDays(365)
        ChartPeriod.ALL -> null
    },
)
