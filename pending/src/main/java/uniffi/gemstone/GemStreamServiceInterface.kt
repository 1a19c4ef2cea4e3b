package uniffi.gemstone

public interface GemStreamServiceInterface {
    
    fun `connected`()
    
    fun `decodeEvent`(`event`: kotlin.String): GemStreamEvent
    
    fun `disconnected`()
    
    fun `prepareConnection`(): kotlin.Boolean
    
    fun `sync`(`event`: GemStreamEvent)
    
    fun `updateSession`()
    
    companion object
}
