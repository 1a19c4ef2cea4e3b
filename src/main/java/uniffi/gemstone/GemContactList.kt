/*
 * Immutable value pairing a list of contact rows with a list phase.
 */
package uniffi.gemstone

data class GemContactList(
    val rows: List<GemContactRow>,
    val phase: GemListPhase
) {
    companion object
}
