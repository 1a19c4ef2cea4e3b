package uniffi.gemstone

data class BrireRiaConnectSessionRequest (
    val `topic`: String, 
    val `requestId`: String, 
    val `method`: String, 
    val `params`: String, 
    val `chainId`: kotlin.String?, 
    val `origin`: kotlin.String?, 
    val `validation`: WalletConnectionVerificationStatus, 
    val `expiry`: kotlin.ULong?
) {
    companion object
}
