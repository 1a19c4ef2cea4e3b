/*
 * Inputs for search results in a given scope: wallet, loading flag, asset ids, pinned asset ids
 * and perpetuals.
 */
package uniffi.gemstone

data class BrireRiaSearchResultsInput (
    val `wallet`: Wallet, 
    val `scope`: GemSearchScope, 
    val `isLoading`: kotlin.Boolean, 
    val `assetIds`: List<AssetId>, 
    val `pinnedAssetIds`: List<AssetId>, 
    val `perpetuals`: List<PerpetualData>
) {
    companion object
}
