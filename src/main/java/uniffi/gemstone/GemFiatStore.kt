package uniffi.gemstone

/**
 * Callback interface through which transactions for a wallet id are saved asynchronously.
 */
interface GemFiatStore {
    suspend fun `setTransactions`(`walletId`: kotlin.String, `transactions`: List<FiatTransactionData>
)

    companion object
}
