/*
 * Chain settings operations keyed by a chain string: explorer rows and name, session factories for
 * adding and listing nodes, and node calls by URL.
 */
package uniffi.gemstone

public interface GemChainSettingsServiceInterface {
    
    fun `explorerRows`(`chain`: kotlin.String): List<GemExplorerRow>
    
    fun `newAddNodeSession`(`chain`: kotlin.String): GemAddNodeSession
    
    fun `newNodeListSession`(`chain`: kotlin.String): GemNodeListSession
    
    fun `setExplorerName`(`chain`: kotlin.String, `name`: kotlin.String)
    
    /**
     * The suspend methods (add, check, delete, status, list and select nodes) need a coroutine;
     * the others return synchronously.
     */
    suspend fun `addNode`(`chain`: kotlin.String, `url`: kotlin.String)
    
    suspend fun `checkNode`(`chain`: kotlin.String, `url`: kotlin.String): GemNodeCheck
    
    suspend fun `deleteNode`(`chain`: kotlin.String, `url`: kotlin.String)
    
    suspend fun `nodeStatus`(`chain`: kotlin.String, `url`: kotlin.String): GemNodeStatusState
    
    suspend fun `nodes`(`chain`: kotlin.String): List<GemNodeSelection>
    
    suspend fun `selectNode`(`chain`: kotlin.String, `url`: kotlin.String)
    
    companion object
}
