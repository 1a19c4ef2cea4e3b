/*
 * Declares three suspending calls, one taking a Wallet, each returning a GemAppStartFailure list
 * or null.
 */
package uniffi.gemstone

interface GemAppStartServiceInterface {
    
    suspend fun `run`(): List<GemAppStartFailure>?
    
    suspend fun `setupWallet`(`wallet`: Wallet): List<GemAppStartFailure>?
    
    suspend fun `setupWallets`(): List<GemAppStartFailure>?
    
    companion object
}
