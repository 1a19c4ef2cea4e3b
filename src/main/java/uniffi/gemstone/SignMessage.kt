/*
 * Holds a chain name, a digest type and the raw bytes to sign.
 */
package uniffi.gemstone

data class SignMessage (
    val `chain`: kotlin.String, 
    val `signType`: SignDigestType, 
    val `data`: kotlin.ByteArray
) {
    companion object
}
