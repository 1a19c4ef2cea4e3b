package uniffi.gemstone

/**
 * GemServiceStatus implements this, so callers typed against the interface can take other
 * implementations.
 */
public interface GemServiceStatusInterface {
    
    /**
     * Creates a new status session.
     */
    fun `newSession`(): GemServiceStatusSession
    
    /**
     * Fetches the latency status for the given target.
     */
    suspend fun `status`(`target`: GemServiceStatusTarget): GemLatencyStatus
    
    companion object
}
