/*
 * Holds the ordered sections to show and the list's current phase.
 */
package uniffi.gemstone

data class GemPerpetualMarketView (
    val `sections`: List<uniffi.gemstone.GemPerpetualMarketSection>, 
    val `phase`: GemListPhase
) {
    companion object
}
