/*
 * Distinguishes an earn deposit from a withdrawal, which also carries a Delegation.
 */
package uniffi.gemstone

public sealed class GemAmountEarnType {
    
    object Deposit: GemAmountEarnType()
    
    data class Withdraw(
        val `delegation`: Delegation
    ) : GemAmountEarnType() {
        companion object
    }
    
    companion object
}
