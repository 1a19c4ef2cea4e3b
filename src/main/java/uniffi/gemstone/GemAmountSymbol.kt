/*
 * An amount's symbol is either a currency or an asset string.
 */
package uniffi.gemstone

sealed class GemAmountSymbol{
    
    /**
     * The name is qualified so the field means the top-level Currency type, not this case of the
     * same name.
     */
    data class Currency(val currency: uniffi.gemstone.Currency) : GemAmountSymbol() {
        companion object
    }
    
    data class Asset(val symbol: kotlin.String) : GemAmountSymbol() {
        companion object
    }
    
    companion object
}
