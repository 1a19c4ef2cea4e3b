/*
 * Models one staking action as a closed set of variants, each carrying the data that action needs.
 * A `when` over StakeType can be exhaustive without an else branch.
 */
package uniffi.gemstone

sealed class StakeType {
    data class Stake(
        val `v1`: DelegationValidator) : StakeType() {
        companion object
    }
    
    data class Unstake(
        val `v1`: Delegation) : StakeType() {
        companion object
    }
    
    data class Redelegate(
        val `v1`: RedelegateData) : StakeType() {
        companion object
    }
    
    /**
     * Rewards is the only variant that carries a list, so one action can cover several validators.
     */
    data class Rewards(
        val `v1`: List<DelegationValidator>) : StakeType() {
        companion object
    }
    
    data class Withdraw(
        val `v1`: Delegation) : StakeType() {
        companion object
    }
    
    /**
     * Freeze and Unfreeze both carry a Resource, so only the variant type tells them apart.
     */
    data class Freeze(
        val `v1`: Resource) : StakeType() {
        companion object
    }
    
    data class Unfreeze(
        val `v1`: Resource) : StakeType() {
        companion object
    }
    
    companion object
}
