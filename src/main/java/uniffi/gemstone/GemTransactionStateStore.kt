/*
 * Declares suspending storage operations over transactions, keyed by wallet id and transaction id.
 * GemTransactionStateService receives an implementation when it is constructed. Every operation is
 * declared to throw GemServiceException.
 */
package uniffi.gemstone

interface GemTransactionStateStore {
    
    @Throws(uniffi.gemstone.`GemServiceException`::class)
    suspend fun `addTransactions`(`walletId`: kotlin.String, `transactions`: List<Transaction>)
    
    @Throws(uniffi.gemstone.`GemServiceException`::class)
    suspend fun `deleteTransaction`(`walletId`: kotlin.String, `transactionId`: kotlin.String)
    
    @Throws(uniffi.gemstone.`GemServiceException`::class)
    suspend fun `getPendingTransactions`(`states`: List<TransactionState>): List<GemPendingTransaction>
    
    @Throws(uniffi.gemstone.`GemServiceException`::class)
    suspend fun `getState`(`walletId`: kotlin.String, `transactionId`: kotlin.String): TransactionState?
    
    @Throws(uniffi.gemstone.`GemServiceException`::class)
    suspend fun `getTransaction`(`walletId`: kotlin.String, `transactionId`: kotlin.String): GemPendingTransaction?
    
    @Throws(uniffi.gemstone.`GemServiceException`::class)
    suspend fun `updateTransaction`(`walletId`: kotlin.String, `transactionId`: kotlin.String, `update`: GemTransactionStateUpdate): kotlin.Boolean
    
    /**
     * The new hash is passed on its own because GemTransactionStateUpdate has no hash field.
     */
    @Throws(uniffi.gemstone.`GemServiceException`::class)
    suspend fun `updateTransactionHash`(`walletId`: kotlin.String, `transactionId`: kotlin.String, `hash`: kotlin.String)
    
    companion object
}
