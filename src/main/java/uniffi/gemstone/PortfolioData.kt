/*
 * Groups portfolio charts, statistics and available chart periods as lists, any of which may be
 * empty.
 */
package uniffi.gemstone

data class PortfolioData (
    val charts: List<PortfolioChartData>, 
    val statistics: List<PortfolioStatistic>, 
    val availablePeriods: List<ChartPeriod>
) {
    companion object
}
