/*
 * Contract for asynchronous device queries: each suspend method returns one value or throws
 * GemServiceException, and may throw CancellationException if the calling coroutine is cancelled.
 */
package uniffi.gemstone

public interface GemDevicePlatform {
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `deviceId`(): kotlin.String
    
    /**
     * Returns a GemDeviceInfo whose fields are all non-null.
     */
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `deviceInfo`(): GemDeviceInfo
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `pushToken`(): kotlin.String
    
    /**
     * Suspends rather than returning at once, so the answer may need async work.
     */
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `isPushEnabled`(): kotlin.Boolean
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `getCurrency`(): Currency
    
    companion object
}
