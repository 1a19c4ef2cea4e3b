/*
 * Suspending contract for a stream connection: latency may return null, and every method is
 * declared to throw GemServiceException or CancellationException.
 */
package uniffi.gemstone

public interface GemStreamConnection {
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `latency`(): java.time.Duration?
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `isConnected`(): kotlin.Boolean
    
    /**
     * Returns nothing, so a failed send is signalled only by a thrown exception.
     */
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `send`(`message`: kotlin.String)
    
    companion object
}
