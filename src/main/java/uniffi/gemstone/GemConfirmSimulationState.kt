/*
 * Pairs a chain string and warning rows with a GemConfirmSimulation that is null when none is
 * present.
 */
package uniffi.gemstone

data class GemConfirmSimulationState (
    val `chain`: kotlin.String, 
    val `warnings`: List<GemListRow>, 
    val `simulation`: GemConfirmSimulation?
) {
    companion object
}
