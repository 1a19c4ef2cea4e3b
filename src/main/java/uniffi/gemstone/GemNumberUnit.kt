/*
 * Closed set of units a number can carry: percent, multiplier, plain, or one holding a free-form
 * symbol or currency code string.
 */
package uniffi.gemstone

sealed class GemNumberUnit {
    
    object Percent : GemNumberUnit()
    
    object Multiplier : GemNumberUnit()
    
    data class Symbol(
        val symbol: kotlin.String
    ) : GemNumberUnit() {
        companion object
    }
    
    data class Currency(
        val code: kotlin.String
    ) : GemNumberUnit() {
        companion object
    }
    
    object Plain : GemNumberUnit()
    

    
    companion object
}
