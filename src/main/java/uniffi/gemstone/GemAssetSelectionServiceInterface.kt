/*
 * Declares the asset-selection service contract. Suspending calls cover recents, search, pinning
 * and enabling assets, and each can fail with GemServiceException. Plain synchronous calls return
 * flows, the currency, and wallet search views and limits.
 */
package uniffi.gemstone

public interface GemAssetSelectionServiceInterface {
    
    @Throws(GemServiceException::class)
    suspend fun `addRecent`(`action`: GemAssetAction, `asset`: Asset)
    
    fun `flow`(`selectType`: GemSelectAssetType): GemSelectAssetFlow
    
    fun `getCurrency`(): Currency
    
    @Throws(GemServiceException::class)
    suspend fun `search`(`query`: kotlin.String, `scope`: GemSearchScope): kotlin.Boolean
    
    @Throws(GemServiceException::class)
    suspend fun `searchAssets`(`query`: kotlin.String): List<AssetBasic>
    
    @Throws(GemServiceException::class)
    suspend fun `setAssetPinned`(`asset`: Asset, `pinned`: kotlin.Boolean): GemToast
    
    /**
     * Assets are passed here as plain string ids, unlike setAssetPinned, which takes a full Asset.
     */
    @Throws(GemServiceException::class)
    suspend fun `setAssetsEnabled`(`assetIds`: List<kotlin.String>, `enabled`: kotlin.Boolean)
    
    @Throws(GemServiceException::class)
    suspend fun `setPerpetualPinned`(`perpetualId`: kotlin.String, `name`: kotlin.String, `pinned`: kotlin.Boolean): GemToast
    
    fun `walletFlow`(`selectType`: GemSelectAssetType, `wallet`: Wallet): GemSelectAssetWalletFlow
    
    fun `walletSearchLimits`(`query`: kotlin.String): BrireRiaSearchLimits
    
    fun `walletSearchResultsView`(`input`: BrireRiaSearchResultsInput): BrireRiaSearchResultsView
    
    fun `walletSearchView`(`input`: BrireRiaSearchInput): BrireRiaSearchView
    
    companion object
}
