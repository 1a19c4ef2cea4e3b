/*
 * A closed set of staking actions, so a `when` over them must cover every case.
 */
package uniffi.gemstone

sealed class GemAmountStakeType{
    
    /**
     * Only Stake carries no data. Rewards holds a list of delegations, Freeze and Unfreeze hold a
     * resource, and the rest hold one delegation.
     */
    object Stake : GemAmountStakeType()
    
    data class Unstake(val delegation: Delegation) : GemAmountStakeType() {
        companion object
    }
    
    data class Redelegate(val delegation: Delegation) : GemAmountStakeType() {
        companion object
    }
    
    data class Rewards(val delegations: List<Delegation>) : GemAmountStakeType() {
        companion object
    }
    
    data class Withdraw(val delegation: Delegation) : GemAmountStakeType() {
        companion object
    }
    
    data class Freeze(val resource: Resource) : GemAmountStakeType() {
        companion object
    }
    
    data class Unfreeze(val resource: Resource) : GemAmountStakeType() {
        companion object
    }
    
    companion object
}
