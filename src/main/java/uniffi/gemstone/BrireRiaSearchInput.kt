/*
 * Inputs to a search: the wallet, query text, loading flag, a UInt recents value, and the assets,
 * pinned assets, perpetuals, lists and collections.
 */
package uniffi.gemstone

data class BrireRiaSearchInput (
    val `wallet`: Wallet, 
    val `query`: kotlin.String, 
    val `isLoading`: kotlin.Boolean, 
    val `recents`: kotlin.UInt, 
    val `assetIds`: List<AssetId>, 
    val `pinnedAssetIds`: List<AssetId>, 
    val `perpetuals`: List<PerpetualData>, 
    val `lists`: List<AssetList>, 
    val `collections`: List<NftData>
) {
    companion object
}
