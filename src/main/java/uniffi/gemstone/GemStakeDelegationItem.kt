/*
 * Bundles one delegation with its identifier, display row and navigation destination.
 */
package uniffi.gemstone

data class GemStakeDelegationItem (
    val `id`: kotlin.String, 
    val `delegation`: Delegation, 
    val `row`: GemDelegationListRow, 
    val `destination`: GemDelegationDestination
) {
    companion object
}
