/*
 * Closed set of payment stages: recipient and amount stages carry recipient details, while the
 * confirm stage carries prepared transfer data.
 */
package uniffi.gemstone

sealed class GemPaymentStep {

    data class Recipient(val payment: GemPaymentRecipient) : GemPaymentStep() {
        companion object
    }

    data class Amount(val payment: GemPaymentRecipient) : GemPaymentStep() {
        companion object
    }

    data class Confirm(val transfer: GemTransferData) : GemPaymentStep() {
        companion object
    }

    companion object
}
