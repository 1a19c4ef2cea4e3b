/*
 * An RPC error, given as an integer code and a message.
 */
package uniffi.gemstone

data class BrireRiaConnectRpcError (
    val `code`: kotlin.Int, 
    val `message`: kotlin.String
) {
    companion object
}
