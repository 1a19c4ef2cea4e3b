/*
 * Severity levels for warnings; enum comparison follows declaration order, so LOW ranks lowest.
 */
package uniffi.gemstone

enum class SimulationSeverity {
    LOW,
    WARNING,
    CRITICAL;

    companion object
}
