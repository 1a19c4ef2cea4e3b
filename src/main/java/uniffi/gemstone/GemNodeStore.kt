/*
 * Declares a per-chain node store whose suspending calls list, add and delete nodes. Each call may
 * throw GemServiceException or be cancelled.
 */
package uniffi.gemstone

public interface GemNodeStore {
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `getNodes`(`chain`: Chain): List<Node>
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `addNode`(`chain`: Chain, `node`: Node)
    
    /**
     * Deletion is keyed by a URL string, not by a Node value.
     */
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `deleteNode`(`chain`: Chain, `url`: kotlin.String)
    
    companion object
}
