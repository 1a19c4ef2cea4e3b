package uniffi.gemstone

data class GemPortfolioSession (
    val `walletId`: WalletId?, 
    val `currency`: Currency, 
    val `portfolioType`: PortfolioType, 
    val `period`: ChartPeriod, 
    val `chartType`: PortfolioChartType, 
    val `periods`: List<ChartPeriod>, 
    val `wallet`: GemPortfolioLoad, 
    val `perpetuals`: GemPortfolioLoad, 
    val `isRefreshing`: kotlin.Boolean, 
    val `zoom`: GemChartZoom
) {
    companion object
}
