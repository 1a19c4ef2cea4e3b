/*
 * Declares a single operation, track, taking a wallet id and a transaction list.
 */
package uniffi.gemstone

interface GemTransactionStatusService {
    
    fun `track`(`walletId`: kotlin.String, `transactions`: List<Transaction>) 
    
    companion object
}
