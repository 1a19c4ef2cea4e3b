/*
 * Groups a simulation's warnings, balance changes and payload fields, plus an optional header.
 */
package uniffi.gemstone

data class SimulationResult (
    val warnings: List<SimulationWarning>, 
    val balanceChanges: List<SimulationBalanceChange>, 
    val payload: List<SimulationPayloadField>, 
    val header: SimulationHeader?
) {
    companion object
}
