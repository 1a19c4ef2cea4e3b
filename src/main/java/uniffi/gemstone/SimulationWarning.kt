/*
 * Pairs a warning type with its severity and an optional message.
 */
package uniffi.gemstone

data class SimulationWarning (
    val severity: SimulationSeverity, 
    val warning: SimulationWarningType, 
    val message: String?
) {
    companion object
}
