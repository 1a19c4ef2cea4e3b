/*
 * Bundles what one search result view needs: the visibility state, the ids or items for each
 * result group, a "has more" flag per paged group, and an empty-state value.
 */
package uniffi.gemstone

data class BrireRiaSearchView (
    val `state`: BrireRiaSearchState, 
    val `pinnedAssetIds`: List<kotlin.String>, 
    val `assetIds`: List<kotlin.String>, 
    val `hasMoreAssets`: kotlin.Boolean, 
    val `pinnedPerpetuals`: List<GemPerpetualMarketItem>, 
    val `perpetuals`: List<GemPerpetualMarketItem>, 
    val `hasMorePerpetuals`: kotlin.Boolean, 
    val `lists`: List<GemSearchListRow>, 
    val `nfts`: List<GemNftEntry>, 
    val `hasMoreNfts`: kotlin.Boolean, 
    val `emptyState`: GemEmptyState
) {
    companion object
}
