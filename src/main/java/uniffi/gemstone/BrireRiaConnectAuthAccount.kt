/*
 * Holds an account together with chain id and issuer strings.
 */
package uniffi.gemstone

data class BrireRiaConnectAuthAccount (
    val `account`: Account, 
    val `chainId`: kotlin.String, 
    val `issuer`: kotlin.String
) {
    companion object
}
