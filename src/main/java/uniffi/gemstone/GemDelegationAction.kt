/*
 * Five delegation actions; GemDelegationActionItem pairs one of them with a destination.
 */
package uniffi.gemstone

enum class GemDelegationAction {
    
    REDELEGATE,
    STAKE,
    UNSTAKE,
    WITHDRAW,
    DEPOSIT;
    companion object
}
