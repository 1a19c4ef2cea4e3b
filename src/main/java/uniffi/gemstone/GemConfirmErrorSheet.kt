/*
 * Lists the kinds of error sheet that `GemConfirmErrorInfo` can carry. Kinds that need no data are
 * singleton objects. Kinds that need text for the sheet are data classes holding that text: a
 * chain, a memo symbol, or a swap provider with its display name.
 */
package uniffi.gemstone

sealed class GemConfirmErrorSheet {
    
    object BalanceRequired : GemConfirmErrorSheet()
    
    /**
     * The `chain` string goes with the sheet kind, so the sheet text can name the chain whose dust
     * limit applies.
     */
    data class DustThreshold(
        val `chain`: kotlin.String
        ) : GemConfirmErrorSheet() {
        
        companion object
    }
    
    object Malicious : GemConfirmErrorSheet()
    
    data class MemoRequired(
        val `symbol`: kotlin.String
        ) : GemConfirmErrorSheet() {
        
        companion object
    }
    
    object MinimumAccountBalance : GemConfirmErrorSheet()
    
    object NetworkFeeMissing : GemConfirmErrorSheet()
    
    object NetworkFeeRequired : GemConfirmErrorSheet()
    
    /**
     * Holds the `SwapProvider` value together with a separate display string, so the sheet does
     * not have to build the provider's name itself.
     */
    data class SwapMinimum(
        val `provider`: SwapProvider, 
        val `providerName`: kotlin.String
        ) : GemConfirmErrorSheet() {
        
        companion object
    }
    
    
    companion object
}
