/*
 * Two display levels for payload fields: primary or secondary prominence.
 */
package uniffi.gemstone

enum class SimulationPayloadFieldDisplay {
    PRIMARY,
    SECONDARY;

    companion object
}
