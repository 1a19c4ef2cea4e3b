/*
 * Value type for one keystore account; publicKey may be null.
 */
package uniffi.gemstone

data class GemKeystoreAccount (
    val chain: kotlin.String, 
    val address: kotlin.String, 
    val derivationPath: kotlin.String, 
    val publicKey: kotlin.String?
) {
    companion object
}
