/*
 * Earn action: either a deposit to a validator or a withdrawal of an existing delegation.
 */
package uniffi.gemstone

sealed class EarnType {
    data class Deposit(
        val `v1`: DelegationValidator) : EarnType() {
        companion object
    }
    
    data class Withdraw(
        val `v1`: Delegation) : EarnType() {
        companion object
    }
    
    companion object
}
