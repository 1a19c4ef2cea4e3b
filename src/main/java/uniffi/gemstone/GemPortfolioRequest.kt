/*
 * Portfolio query parameters; walletId is nullable, so a request may name no wallet.
 */
package uniffi.gemstone

data class GemPortfolioRequest (
    val `walletId`: kotlin.String?
    , val `portfolioType`: PortfolioType
    , val `period`: ChartPeriod
    , val `currency`: Currency
    
) {
    companion object
    
    
    
    
}
