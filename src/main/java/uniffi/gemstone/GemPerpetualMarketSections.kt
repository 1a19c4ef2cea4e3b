/*
 * Groups market items into a pinned list and a markets list.
 */
package uniffi.gemstone

data class GemPerpetualMarketSections (
    val `pinned`: List<uniffi.gemstone.GemPerpetualMarketItem>, 
    val `markets`: List<uniffi.gemstone.GemPerpetualMarketItem>
) {
    companion object
}
