/*
 * Pairs a GemDelegationAction with a GemDelegationDestination, compared structurally.
 */
package uniffi.gemstone

data class GemDelegationActionItem (
    val `action`: GemDelegationAction, 
    val `destination`: GemDelegationDestination
) {
    companion object
}
