/*
 * Models one portfolio statistic as a closed set of seven variants, each wrapping a single value,
 * so a when over them is exhaustive without an else branch.
 */
package uniffi.gemstone

sealed class PortfolioStatistic {
    data class UnrealizedPnl(val value: kotlin.Double) : PortfolioStatistic()
    data class AccountLeverage(val value: kotlin.Double) : PortfolioStatistic()
    data class AllTimeHigh(val value: ChartValuePercentage) : PortfolioStatistic()
    data class AllTimeLow(val value: ChartValuePercentage) : PortfolioStatistic()
    data class AllTimePnl(val value: kotlin.Double) : PortfolioStatistic()
    data class MarginUsage(val value: PortfolioMarginUsage) : PortfolioStatistic()
    data class Volume(val value: kotlin.Double) : PortfolioStatistic()
    
    
    companion object
}
