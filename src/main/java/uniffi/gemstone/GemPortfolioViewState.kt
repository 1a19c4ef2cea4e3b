/*
 * Immutable snapshot of the portfolio screen returned by GemPortfolioSession.viewState. It holds
 * the selection, periods, currency, chart phase, statistics rows and flags.
 */
package uniffi.gemstone

data class GemPortfolioViewState (
    val `portfolioType`: PortfolioType, 
    val `period`: ChartPeriod, 
    val `chartType`: PortfolioChartType, 
    val `periods`: List<ChartPeriod>, 
    val `currency`: Currency, 
    val `phase`: GemPortfolioPhase, 
    val `statistics`: List<GemListRow>, 
    val `showsChartTypePicker`: kotlin.Boolean, 
    val `isRefreshing`: kotlin.Boolean
) {
    companion object
}
