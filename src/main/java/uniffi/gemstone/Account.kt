/*
 * Holds one account: chain, address, derivation path and an optional extended public key.
 */
package uniffi.gemstone

data class Account (
    val `chain`: kotlin.String, 
    val `address`: kotlin.String, 
    val `derivationPath`: kotlin.String, 
    val `extendedPublicKey`: kotlin.String?
) {
    companion object
}
