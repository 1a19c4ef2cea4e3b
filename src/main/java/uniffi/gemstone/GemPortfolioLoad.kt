/*
 * Load state for one chart period, with portfolio data that may be null.
 */
package uniffi.gemstone

data class GemPortfolioLoad (
    val `period`: ChartPeriod
    , val `state`: GemLoadState
    , val `data`: PortfolioData?
    
) {
    companion object
    
    
    
    
}
