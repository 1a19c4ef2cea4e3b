/*
 * Push outcome with three cases: Stored, PermissionDenied, or NotRegistered carrying a
 * GemErrorText.
 */
package uniffi.gemstone

sealed class GemPushResult {
    object Stored : GemPushResult()
    
    object PermissionDenied : GemPushResult()
    
    data class NotRegistered(
        val `error`: GemErrorText) : GemPushResult() {
        companion object
    }
    
    companion object
}
