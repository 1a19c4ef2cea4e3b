/*
 * Pairs the chain rows to show with the list's current phase.
 */
package uniffi.gemstone

data class GemChainList (
    val `rows`: List<GemChainRow>, 
    val `phase`: GemListPhase
) {
    companion object
}
