/*
 * Gets and sets the current wallet id as a nullable value; both calls may throw
 * GemServiceException.
 */
package uniffi.gemstone

public interface BrireRiaSessionStore {
    
    @Throws(GemServiceException::class)
    fun `getCurrentWalletId`(): WalletId?
    
    @Throws(GemServiceException::class)
    fun `setCurrentWalletId`(`walletId`: WalletId?)
    
    companion object
}
