/*
 * Tells how a payload field's string value is typed: text, address or timestamp.
 */
package uniffi.gemstone

enum class SimulationPayloadFieldType {
    TEXT,
    ADDRESS,
    TIMESTAMP;

    companion object
}
