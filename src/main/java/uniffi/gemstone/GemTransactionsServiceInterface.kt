package uniffi.gemstone

/**
 * Implemented by GemTransactionsService, which forwards each call to the native object; the
 * suspend functions resume when the native future completes.
 */
interface GemTransactionsServiceInterface {
    
    /**
     * Returns the chains the transaction filter offers for the wallet.
     */
    fun `filterChains`(`wallet`: Wallet): List<kotlin.String>
    
    /**
     * Loads a single transaction of the wallet.
     */
    suspend fun `loadTransaction`(`walletId`: kotlin.String, `transactionId`: kotlin.String): GemLoadState
    
    /**
     * Refreshes transactions, wallet-wide when `assetId` is null or for one asset otherwise.
     */
    suspend fun `refresh`(`assetId`: kotlin.String?): GemLoadState
    
    companion object
}
