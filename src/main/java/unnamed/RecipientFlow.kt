package unnamed

import uniffi.gemstone.GemConfirmRowContent.PaymentAsset
import uniffi.gemstone.GemPaymentRecipient

/**
 * What the payment flow goes on with once the payer picked the asset to pay with: the asset, the
 * amount (null: the payment's own) and the payment's recipient. [flags] bit 1 marks the amount as
 * left to the payment.
 */
data class RecipientSelection(
    @JvmField val asset: PaymentAsset,
    @JvmField val amount: String?,
    @JvmField val recipient: GemPaymentRecipient?,
    @JvmField val flags: Int,
)

/** Where a [RecipientSelection] goes (the screen that continues the payment). */
fun interface RecipientFlow {
    fun submit(selection: RecipientSelection)
}
