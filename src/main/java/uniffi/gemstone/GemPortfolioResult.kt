/*
 * Pairs a request with its load state and possibly null portfolio data.
 */
package uniffi.gemstone

data class GemPortfolioResult (
    val `request`: GemPortfolioRequest
    , val `state`: GemLoadState
    , val `data`: PortfolioData?
    
) {
    companion object
    
    
    
    
}
