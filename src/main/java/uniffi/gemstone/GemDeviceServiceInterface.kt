/*
 * Contract for GemDeviceService: one suspending call, synchronizeIfNeeded, returning nothing.
 */
package uniffi.gemstone

public interface GemDeviceServiceInterface {
    
    suspend fun `synchronizeIfNeeded`();
    
    companion object
}
