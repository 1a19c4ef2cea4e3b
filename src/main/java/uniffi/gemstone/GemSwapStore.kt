/*
 * Declares suspending lookups scoped to a wallet: asset ids filtered and capped by a limit, recent
 * asset ids narrowed by activity types, and the wallet's swap pairs.
 */
package uniffi.gemstone

interface GemSwapStore {
    suspend fun `getAssetIds`(`walletId`: kotlin.String, `filters`: kotlin.collections.List<GemAssetFilter>, `limit`: kotlin.UInt): kotlin.collections.List<kotlin.String>
    
    suspend fun `getRecentAssetIds`(`walletId`: kotlin.String, `types`: kotlin.collections.List<RecentActivityType>, `filters`: kotlin.collections.List<GemAssetFilter>, `limit`: kotlin.UInt): kotlin.collections.List<kotlin.String>
    
    suspend fun `getSwapPairs`(`walletId`: kotlin.String): kotlin.collections.List<GemSwapPair>
    
    companion object
}
