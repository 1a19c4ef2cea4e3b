/*
 * Declares a suspend-based contract for reading assets by id or by wallet with filters, saving
 * assets, and marking asset ids as buyable, sellable, stakeable or swappable; implementations
 * provide the actual storage.
 */
package uniffi.gemstone

public interface GemAssetStore {
    
    suspend fun `getAssetBasics`(`assetIds`: List<String>): List<AssetBasic>
    
    suspend fun `getAssetIds`(`assetIds`: List<String>): List<String>
    
    suspend fun `getAssets`(`assetIds`: List<String>): List<Asset>
    
    suspend fun `getWalletAssets`(`walletId`: String, `filters`: List<GemAssetFilter>): List<Asset>
    
    suspend fun `saveAsset`(`asset`: AssetFull)
    
    suspend fun `saveAssets`(`assets`: List<AssetBasic>)
    
    suspend fun `setBuyableAssets`(`assetIds`: List<String>)
    
    suspend fun `setSellableAssets`(`assetIds`: List<String>)
    
    suspend fun `setStakeableAssets`(`assetIds`: List<String>)
    
    suspend fun `setSwappableAssets`(`assetIds`: List<String>)
    
    companion object
}
