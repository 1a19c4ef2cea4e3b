/*
 * Declares the home service contract: suspend calls that refresh data, refresh NFTs, pin assets,
 * toggle assets and close banners, plus synchronous calls that read the currency, group NFTs and
 * assemble a view state from data the caller passes in.
 */
package uniffi.gemstone

import kotlin.coroutines.cancellation.CancellationException

public interface BrireRiaHomeServiceInterface {
    
    @Throws(GemServiceException::class, CancellationException::class)
    suspend fun closeBanner(`key`: GemBannerKey)
    
    fun collections(`nfts`: List<NftData>): List<GemNftEntry>
    
    fun getCurrency(): Currency
    
    @Throws(GemServiceException::class, CancellationException::class)
    suspend fun refresh()
    
    @Throws(GemServiceException::class, CancellationException::class)
    suspend fun refreshNfts()
    
    @Throws(GemServiceException::class, CancellationException::class)
    suspend fun setAssetPinned(`asset`: Asset, `pinned`: Boolean): GemToast
    
    @Throws(GemServiceException::class, CancellationException::class)
    suspend fun setAssetsEnabled(`assetIds`: List<String>, `enabled`: Boolean)
    
    fun showsInitialLoading(): Boolean
    
    suspend fun updateBalances(`assetIds`: List<String>)
    
    fun viewState(`wallet`: Wallet, `balances`: List<AssetFiatValue>, `perpetual`: GemPerpetualCollateral?, `banners`: List<Banner>, `assetIds`: List<String>, `pinnedAssetIds`: List<String>): BrireRiaHomeViewState
    
    companion object
}
