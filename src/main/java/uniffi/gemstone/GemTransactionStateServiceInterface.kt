/*
 * Declares the calls a transaction state service offers; GemTransactionStateService implements
 * each one by forwarding it through its native handle.
 */
package uniffi.gemstone

interface GemTransactionStateServiceInterface {
    
    fun setStatus(`status`: GemTransactionStatusService)
    
    fun stopTracking()
    
    /**
     * Only track and trackPending suspend and can throw GemServiceException.
     */
    @Throws(uniffi.gemstone.GemServiceException::class)
    suspend fun track(`walletId`: kotlin.String, `transactions`: List<Transaction>)
    
    @Throws(uniffi.gemstone.GemServiceException::class)
    suspend fun trackPending()
    
    
    
    companion object
}
