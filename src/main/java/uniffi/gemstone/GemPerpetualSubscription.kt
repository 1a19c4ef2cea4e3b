/*
 * Sealed hierarchy of three subscription cases, so a `when` over it must handle each one.
 */
package uniffi.gemstone

sealed class GemPerpetualSubscription {
    data class MarketData(
        val `symbol`: kotlin.String
    ) : GemPerpetualSubscription() {
        companion object
    }
    
    data class Candle(
        val `symbol`: kotlin.String, 
        val `interval`: kotlin.String
    ) : GemPerpetualSubscription() {
        companion object
    }
    
    /**
     * Singleton case that carries no symbol, unlike the other two cases.
     */
    object MarketPrices : GemPerpetualSubscription()
    


    companion object
}
