package uniffi.gemstone

public interface GemAssetSelectionServiceInterface {
    
    fun `addRecent`(`action`: GemAssetAction, `asset`: Asset)
    
    fun `flow`(`selectType`: GemSelectAssetType): GemSelectAssetFlow
    
    fun `getCurrency`(): Currency
    
    fun `search`(`query`: kotlin.String, `scope`: GemSearchScope): kotlin.Boolean
    
    fun `searchAssets`(`query`: kotlin.String): List<AssetBasic>
    
    fun `setAssetPinned`(`asset`: Asset, `pinned`: kotlin.Boolean): GemToast
    
    fun `setAssetsEnabled`(`assetIds`: List<kotlin.String>, `enabled`: kotlin.Boolean)
    
    fun `setPerpetualPinned`(`perpetualId`: kotlin.String, `name`: kotlin.String, `pinned`: kotlin.Boolean): GemToast
    
    fun `walletFlow`(`selectType`: GemSelectAssetType, `wallet`: Wallet): GemSelectAssetWalletFlow
    
    fun `walletSearchLimits`(`query`: kotlin.String): BrireRiaSearchLimits
    
    fun `walletSearchResultsView`(`input`: BrireRiaSearchResultsInput): BrireRiaSearchResultsView
    
    fun `walletSearchView`(`input`: BrireRiaSearchInput): BrireRiaSearchView
    
    companion object
}
