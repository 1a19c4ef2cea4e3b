/*
 * Pairs a DelegationState with a GemValueTone as one immutable value.
 */
package uniffi.gemstone

data class GemDelegationStatus (
    val state: DelegationState, 
    val tone: GemValueTone
) {
    companion object
}
