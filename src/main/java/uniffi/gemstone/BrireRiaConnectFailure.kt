/*
 * Gives the connect failure outcomes: a malicious origin, expiry, or failure with error text.
 */
package uniffi.gemstone

sealed class BrireRiaConnectFailure() {
    object MaliciousOrigin : BrireRiaConnectFailure()
    
    data class Failed(
        val `error`: GemErrorText
    ) : BrireRiaConnectFailure() {
        companion object
    }
    object Expired : BrireRiaConnectFailure()
    
    companion object
}
