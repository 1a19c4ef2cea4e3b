/*
 * Roles a payload field can be tagged with, including a CUSTOM case.
 */
package uniffi.gemstone

enum class SimulationPayloadFieldKind {
    CONTRACT,
    METHOD,
    TOKEN,
    SPENDER,
    VALUE,
    EXPIRATION,
    CUSTOM;

    companion object
}
