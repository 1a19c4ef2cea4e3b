/*
 * What to do with a session request: one of four outcomes.
 */
package uniffi.gemstone

sealed class BrireRiaConnectOutcome {
    object Ignored : BrireRiaConnectOutcome()
    
    data class Respond(
        val `response`: BrireRiaConnectResponse) : BrireRiaConnectOutcome() {
        companion object
    }
    
    /**
     * Carries both the RPC error to send back and a failure value.
     */
    data class Fail(
        val `error`: BrireRiaConnectRpcError, 
        val `failure`: BrireRiaConnectFailure) : BrireRiaConnectOutcome() {
        companion object
    }
    
    /**
     * Names one account to add to the session.
     */
    data class AddSessionAccount(
        val `account`: kotlin.String) : BrireRiaConnectOutcome() {
        companion object
    }
    
    companion object
}
