/*
 * Joins a delegation's base record with its validator and an optional price.
 */
package uniffi.gemstone

data class Delegation (
    val `base`: DelegationBase, 
    val `validator`: DelegationValidator, 
    val `price`: Price?
) {
    companion object
}
