/*
 * Declares an asset-details service: one blocking call turns an input into details, and suspending
 * calls change banners, pinning, enabled state and price alerts, some returning an optional toast.
 */
package uniffi.gemstone

public interface GemAssetDetailsServiceInterface {

    
    suspend fun `closeBanner`(`key`: GemBannerKey) 
    
    fun `details`(`input`: GemAssetDetailsInput): GemAssetDetails
    
    suspend fun `refresh`(`assetId`: kotlin.String): GemAssetRefresh?
    
    suspend fun `setAssetPinned`(`asset`: Asset, `pinned`: kotlin.Boolean): GemToast?
    
    suspend fun `setAssetsEnabled`(`assetIds`: List<kotlin.String>, `enabled`: kotlin.Boolean) 
    
    suspend fun `setPriceAlert`(`asset`: Asset, `enabled`: kotlin.Boolean): GemToast?
    
    companion object
}
