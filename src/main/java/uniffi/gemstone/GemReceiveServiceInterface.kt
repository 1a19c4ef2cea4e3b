/*
 * Declares receive operations: suspend calls that fetch, enable or update an asset by id, plus a
 * non-suspending assetState lookup.
 */
package uniffi.gemstone

interface GemReceiveServiceInterface {
    
    suspend fun `asset`(`assetId`: kotlin.String): Asset
    
    fun `assetState`(`asset`: Asset): GemReceiveAssetState
    
    suspend fun `enableAsset`(`walletId`: kotlin.String, `assetId`: kotlin.String)
    
    suspend fun `updateAsset`(`assetId`: kotlin.String)
    
    companion object
}
