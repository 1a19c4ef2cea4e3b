/*
 * The reply to a request: a value, a null result or an RPC error.
 */
package uniffi.gemstone

sealed class BrireRiaConnectResponse {
    data class Response(
        val `value`: WalletConnectResponseType) : BrireRiaConnectResponse() {
        companion object
    }
    
    /**
     * Answers with null rather than with an error.
     */
    object Null : BrireRiaConnectResponse()
    
    data class Error(
        val `error`: BrireRiaConnectRpcError) : BrireRiaConnectResponse() {
        companion object
    }
    
    companion object
}
