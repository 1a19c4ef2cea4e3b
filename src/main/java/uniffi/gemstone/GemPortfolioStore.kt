/*
 * Suspending source of a wallet's portfolio assets. The call may throw GemServiceException or be
 * cancelled.
 */
package uniffi.gemstone

public interface GemPortfolioStore {
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `getPortfolioAssets`(`walletId`: WalletId): List<AssetData>
    
    companion object
}
