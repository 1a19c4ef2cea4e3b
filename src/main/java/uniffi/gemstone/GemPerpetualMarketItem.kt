/*
 * Pairs a perpetual's data with a GemAssetItemRow as one item.
 */
package uniffi.gemstone

data class GemPerpetualMarketItem (
    val `data`: PerpetualData, 
    val `row`: uniffi.gemstone.GemAssetItemRow
) {
    companion object
}
