/*
 * Pairs a recipient with an optional amount string, null by default.
 */
package uniffi.gemstone

data class GemPaymentRecipient (
    val recipient: GemRecipient, 
    val amount: kotlin.String? = null
) {
    companion object
}
