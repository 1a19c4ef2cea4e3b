/*
 * Verification data holding a single URL string.
 */
package uniffi.gemstone

data class PaymentVerification (
    val `url`: kotlin.String
) {
    companion object
}
