/*
 * Pairs a string id with a DelegationBase as one immutable value.
 */
package uniffi.gemstone

data class GemDelegationRecord (
    val id: kotlin.String, 
    val delegation: DelegationBase
) {
    companion object
}
