/*
 * Suspending stream lifecycle callbacks: prepare the connection, handle connect, decode an event
 * string into a GemStreamEvent, sync that event, update the session, and handle disconnect.
 */
package uniffi.gemstone

public interface GemStreamServiceInterface {
    
    @Throws(GemServiceException::class)
    suspend fun `connected`()
    
    @Throws(GemServiceException::class)
    suspend fun `decodeEvent`(`event`: kotlin.String): GemStreamEvent
    
    /**
     * The only member here without a declared GemServiceException.
     */
    suspend fun `disconnected`()
    
    @Throws(GemServiceException::class)
    suspend fun `prepareConnection`(): kotlin.Boolean
    
    @Throws(GemServiceException::class)
    suspend fun `sync`(`event`: GemStreamEvent)
    
    @Throws(GemServiceException::class)
    suspend fun `updateSession`()
    
    companion object
}
