/*
 * Holds a simulation as three GemListRow lists, an optional GemSimulationValue header and a
 * critical-warning flag, compared structurally.
 */
package uniffi.gemstone

data class GemConfirmSimulation (
    val `primaryFields`: List<GemListRow>, 
    val `secondaryFields`: List<GemListRow>, 
    val `header`: GemSimulationValue?, 
    val `balanceChanges`: List<GemListRow>, 
    val `hasCriticalWarning`: kotlin.Boolean
) {
    companion object
}
