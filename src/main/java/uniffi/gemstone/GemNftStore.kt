/*
 * Defines store callbacks given to GemNftService's constructor to read and save asset data and
 * save a wallet's NFTs; all suspend.
 */
package uniffi.gemstone

public interface GemNftStore {
    @Throws(GemServiceException::class) suspend fun `getAssetData`(`assetId`: kotlin.String): NftAssetData?
    
    @Throws(GemServiceException::class) suspend fun `saveAsset`(`data`: NftAssetData)
    
    @Throws(GemServiceException::class) suspend fun `saveNfts`(`walletId`: kotlin.String, `data`: List<NftData>)
    
    companion object
}
