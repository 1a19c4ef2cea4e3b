/*
 * Declares the wallet session contract that BrireRiaSessionService implements: suspend wallet
 * lookups plus a synchronous currentWalletId property, with every member marked as throwing
 * GemServiceException.
 */
package uniffi.gemstone

public interface BrireRiaSessionServiceInterface {
    @Throws(GemServiceException::class) suspend fun `ensureCurrentWallet`(): String?
    @Throws(GemServiceException::class) suspend fun `getCurrentWallet`(): Wallet?
    @get:Throws(GemServiceException::class) @set:Throws(GemServiceException::class) var `currentWalletId`: String?
    @Throws(GemServiceException::class) suspend fun `getWallets`(): List<Wallet>
    @Throws(GemServiceException::class) suspend fun `requireCurrentWallet`(): Wallet
    @Throws(GemServiceException::class) suspend fun `requireWallet`(`walletId`: String): Wallet
    companion object
}
