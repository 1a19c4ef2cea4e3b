/*
 * Declares the NFT service contract that GemNftService implements: refresh and ensureAsset
 * suspend, while listScreen returns directly.
 */
package uniffi.gemstone

interface GemNftServiceInterface {
    suspend fun `refresh`(`hasContent`: kotlin.Boolean) :GemRefreshResult
    fun `listScreen`(`data`: List<NftData>, `list`: GemNftList, `state`: GemLoadState) :GemNftListScreen
    @Throws(GemServiceException::class)
    suspend fun `ensureAsset`(`assetId`: kotlin.String) :NftAssetData

    companion object
}
