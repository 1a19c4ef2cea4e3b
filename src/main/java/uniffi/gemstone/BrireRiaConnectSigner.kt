/*
 * Signs messages and transactions for connect requests; each suspending call returns a string.
 */
package uniffi.gemstone

public interface BrireRiaConnectSigner {
    
    /**
     * Failures come back as GemServiceException, and cancelling the coroutine surfaces as a
     * CancellationException.
     */
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `signMessage`(`request`: BrireRiaConnectMessageRequest): kotlin.String
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `signTransaction`(`request`: BrireRiaConnectTransactionRequest): kotlin.String
    
    companion object
}
