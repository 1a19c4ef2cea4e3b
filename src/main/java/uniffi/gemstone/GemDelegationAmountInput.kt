/*
 * Either a Stake case wrapping a GemStakeAmountInput or an Earn case holding an EarnType;
 * GemDelegationDestination.Amount holds one alongside an asset.
 */
package uniffi.gemstone

sealed class GemDelegationAmountInput {
    data class Stake(
        val `input`: GemStakeAmountInput) : GemDelegationAmountInput() {
        companion object
    }
    
    data class Earn(
        val `earnType`: EarnType) : GemDelegationAmountInput() {
        companion object
    }
    
    companion object
}
