/*
 * A closed set of title cases. Most cases are singleton objects with no data. PerpetualOpen,
 * PerpetualIncrease and PerpetualReduce each carry a PerpetualDirection, so an exhaustive when
 * over this class must unpack them.
 */
package uniffi.gemstone

sealed class GemConfirmTitle {
    object Send : GemConfirmTitle()
    
    object Deposit : GemConfirmTitle()
    
    object Withdraw : GemConfirmTitle()
    
    object Swap : GemConfirmTitle()
    
    object Approve : GemConfirmTitle()
    
    object Request : GemConfirmTitle()
    
    object Payment : GemConfirmTitle()
    
    object Stake : GemConfirmTitle()
    
    object Unstake : GemConfirmTitle()
    
    object Redelegate : GemConfirmTitle()
    
    object ClaimRewards : GemConfirmTitle()
    
    object Freeze : GemConfirmTitle()
    
    object Unfreeze : GemConfirmTitle()
    
    object ActivateAsset : GemConfirmTitle()
    
    /**
     * Equality follows direction: two PerpetualOpen values are equal only when their directions
     * are equal.
     */
    data class PerpetualOpen(
        val `direction`: PerpetualDirection) : GemConfirmTitle() {
        companion object
    }
    
    data class PerpetualIncrease(
        val `direction`: PerpetualDirection) : GemConfirmTitle() {
        companion object
    }
    
    data class PerpetualReduce(
        val `direction`: PerpetualDirection) : GemConfirmTitle() {
        companion object
    }
    
    /**
     * Carries no direction, unlike the open, increase and reduce cases above.
     */
    object PerpetualClose : GemConfirmTitle()
    
    object PerpetualModify : GemConfirmTitle()
    
    companion object
}
