/*
 * Sealed set of four portfolio phases; only Data and Failed carry payloads: chart data or a
 * service error.
 */
package uniffi.gemstone

sealed class GemPortfolioPhase {
    object Loading : GemPortfolioPhase()
    
    data class Data(
        val `chart`: GemChartData
    ) : GemPortfolioPhase() {
        companion object
    }
    
    object NoData : GemPortfolioPhase()
    
    data class Failed(
        val `error`: GemServiceException
    ) : GemPortfolioPhase() {
        companion object
    }
    


    companion object
}
