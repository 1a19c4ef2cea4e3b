/*
 * Holds one chart's type together with its list of date-value points.
 */
package uniffi.gemstone

data class PortfolioChartData (
    val chartType: PortfolioChartType, 
    val values: List<ChartDateValue>
) {
    companion object
}
