/*
 * Declares suspend wallet storage operations: list, look up, add and delete wallets, and set the
 * pin state, name and image URL of a wallet by id. Every call declares GemServiceException and
 * CancellationException for Java callers.
 */
package uniffi.gemstone

public interface BrireRiaStore {
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `getWallets`(): List<Wallet>
    
    /**
     * The result is nullable, so a caller must handle a lookup that yields no wallet.
     */
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `getWallet`(`walletId`: WalletId): Wallet?
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `addWallet`(`wallet`: Wallet)
    
    /**
     * This returns a Boolean, unlike the other mutators, which return nothing.
     */
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `deleteWallet`(`walletId`: WalletId): kotlin.Boolean
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `setPinned`(`walletId`: WalletId, `pinned`: kotlin.Boolean)
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `setName`(`walletId`: WalletId, `name`: kotlin.String)
    
    /**
     * The image URL is nullable.
     */
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `setImageUrl`(`walletId`: WalletId, `imageUrl`: kotlin.String?)
    
    companion object
}
