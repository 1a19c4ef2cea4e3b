/*
 * Performs one network request for a target, suspending until it gets a response or an
 * AlienException.
 */
package uniffi.gemstone

public interface AlienProvider {
    
    @Throws(AlienException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `request`(`target`: AlienTarget): AlienResponse
    
    companion object
}
