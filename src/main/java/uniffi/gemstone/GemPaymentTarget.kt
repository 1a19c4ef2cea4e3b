/*
 * Sealed set of six payment target cases, each holding only the data its case needs, so the
 * compiler can check that a when-expression over it covers every case.
 */
package uniffi.gemstone

sealed class GemPaymentTarget {

    /**
     * Holds no data, so every use refers to the same single instance.
     */
    object Unsupported : GemPaymentTarget()

    data class Recipient(val asset: Asset, val payment: GemPaymentRecipient) : GemPaymentTarget() {
        companion object
    }

    /**
     * Holds no asset yet; chains lists candidate chain identifiers as plain strings.
     */
    data class SelectAsset(val payment: GemPaymentRecipient, val chains: List<String>) : GemPaymentTarget() {
        companion object
    }

    data class Amount(val asset: Asset, val payment: GemPaymentRecipient) : GemPaymentTarget() {
        companion object
    }

    data class Verify(val url: String, val link: PaymentLink) : GemPaymentTarget() {
        companion object
    }

    data class Confirm(val transfer: GemTransferData) : GemPaymentTarget() {
        companion object
    }

    companion object
}
