/*
 * A rejection's reason, error code and message, and whether the rejection deletes the session.
 */
package uniffi.gemstone

data class BrireRiaConnectRejection (
    val `reason`: BrireRiaConnectRejectionReason, 
    val `code`: kotlin.Int, 
    val `message`: kotlin.String, 
    val `deletesSession`: kotlin.Boolean
) {
    companion object
}
