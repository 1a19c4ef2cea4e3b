/*
 * One payload entry from a simulation: an optional label, a string value, and its kind, type and
 * display prominence.
 */
package uniffi.gemstone

data class SimulationPayloadField (
    val kind: SimulationPayloadFieldKind, 
    val label: String?, 
    val value: String, 
    val fieldType: SimulationPayloadFieldType, 
    val display: SimulationPayloadFieldDisplay
) {
    companion object
}
