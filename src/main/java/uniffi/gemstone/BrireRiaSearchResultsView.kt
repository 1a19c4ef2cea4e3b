/*
 * Search results output: a state, pinned asset ids, asset ids and perpetual market items.
 */
package uniffi.gemstone

data class BrireRiaSearchResultsView (
    val `state`: BrireRiaSearchState, 
    val `pinnedAssetIds`: List<AssetId>, 
    val `assetIds`: List<AssetId>, 
    val `perpetuals`: List<GemPerpetualMarketItem>
) {
    companion object
}
