/*
 * Holds one delegation together with a target validator as a single immutable value, compared
 * field by field.
 */
package uniffi.gemstone

data class RedelegateData (
    val delegation: Delegation, 
    val toValidator: DelegationValidator) {

    companion object
}
