/*
 * Holds the currency sections to show, along with the list's phase.
 */
package uniffi.gemstone

data class GemCurrencyList (
    val sections: List<GemCurrencySection>, 
    val phase: GemListPhase
) {
    companion object
}
