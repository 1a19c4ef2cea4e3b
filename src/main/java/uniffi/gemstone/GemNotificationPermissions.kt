/*
 * Declares a synchronous availability check and a suspending, throwing permission request that
 * returns a Boolean.
 */
package uniffi.gemstone

public interface GemNotificationPermissions {
    
    fun `isAvailable`(): kotlin.Boolean
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    suspend fun `requestPermissionsOrOpenSettings`(): kotlin.Boolean
    
    companion object
}
