/*
 * Immutable data holder pairing an Asset with its approval value and header.
 */
package uniffi.gemstone

data class GemSimulationValue (
    val asset: Asset, 
    val value: GemApprovalValue, 
    val header: GemValueHeader
) {
    companion object
}
