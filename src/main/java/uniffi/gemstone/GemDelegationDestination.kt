/*
 * A closed set of three destinations. Details carries nothing, Confirm carries a GemTransferData,
 * and Amount carries an Asset with a GemDelegationAmountInput.
 */
package uniffi.gemstone

sealed class GemDelegationDestination {
    object Details : GemDelegationDestination()
    
    data class Confirm(
        val `transfer`: GemTransferData) : GemDelegationDestination() {
        companion object
    }
    
    data class Amount(
        val `asset`: Asset, 
        val `input`: GemDelegationAmountInput) : GemDelegationDestination() {
        companion object
    }
    
    companion object
}
