/*
 * One session request: topic, id, method and params as text, an optional chain and origin, a
 * verification status and an optional expiry.
 */
package uniffi.gemstone

data class BrireRiaConnectSessionRequest (
    val `topic`: kotlin.String, 
    val `requestId`: kotlin.String, 
    val `method`: kotlin.String, 
    val `params`: kotlin.String, 
    val `chainId`: kotlin.String?, 
    val `origin`: kotlin.String?, 
    val `validation`: WalletConnectionVerificationStatus, 
    val `expiry`: kotlin.ULong?
) {
    companion object
}
