/*
 * Declares the operations that GemCollectibleService implements: one synchronous details lookup
 * and four suspending asset calls, each of which may throw GemServiceException.
 */
package uniffi.gemstone

interface GemCollectibleServiceInterface {
    
    fun details(walletType: WalletType, assetData: NftAssetData, isOwned: Boolean, canSaveImage: Boolean): GemCollectibleDetails
    
    @Throws(GemServiceException::class) suspend fun ensureAsset(assetId: String): NftAssetData
    
    @Throws(GemServiceException::class) suspend fun refreshAsset(assetId: String)
    
    @Throws(GemServiceException::class) suspend fun report(assetId: String, reason: ReportReason)
    
    @Throws(GemServiceException::class) suspend fun setWalletAvatar(url: String)
    
    companion object
}
