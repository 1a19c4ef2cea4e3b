/*
 * Callback with no arguments. It is registered through GemPreferencesServiceInterface.setObserver.
 */
package uniffi.gemstone

public interface GemPreferencesObserver {
    
    fun `onPreferencesChanged`()
    
    companion object
}
