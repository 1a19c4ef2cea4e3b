/*
 * Enumerates transaction title kinds as a closed set. Most cases are singleton objects, while the
 * two perpetual cases are data classes that carry an optional direction. Because the class is
 * sealed, a `when` over it can be exhaustive without an else branch.
 */
package uniffi.gemstone

sealed class GemTransactionTitle {
    object Transfer : GemTransactionTitle()
    
    object ActivateAsset : GemTransactionTitle()
    
    object Received : GemTransactionTitle()
    
    object Sent : GemTransactionTitle()
    
    object Stake : GemTransactionTitle()
    
    object Unstake : GemTransactionTitle()
    
    object Redelegate : GemTransactionTitle()
    
    object Rewards : GemTransactionTitle()
    
    object Withdraw : GemTransactionTitle()
    
    object Approve : GemTransactionTitle()
    
    object Swap : GemTransactionTitle()
    
    object SmartContract : GemTransactionTitle()
    
    object Freeze : GemTransactionTitle()
    
    object Unfreeze : GemTransactionTitle()
    
    /**
     * Direction may be null, and equality and hashing compare only this field.
     */
    data class PerpetualOpen(
        val direction: PerpetualDirection?
        ) : GemTransactionTitle() {
        companion object
    }
    data class PerpetualClose(
        val direction: PerpetualDirection?
        ) : GemTransactionTitle() {
        companion object
    }
    object PerpetualModify : GemTransactionTitle()
    
    object Earn : GemTransactionTitle()
    
    

    
    companion object
}
