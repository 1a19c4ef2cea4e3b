/*
 * Declares a connection that sends string messages through a suspending call that may throw.
 */
package uniffi.gemstone

public interface GemPerpetualStreamConnection {
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `send`(`message`: kotlin.String)
    
    companion object
}
