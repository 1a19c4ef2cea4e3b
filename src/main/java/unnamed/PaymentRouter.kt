package unnamed

import uniffi.gemstone.Asset
import uniffi.gemstone.GemPaymentRecipient
import uniffi.gemstone.GemPaymentServiceInterface
import uniffi.gemstone.GemPaymentStep
import uniffi.gemstone.GemPaymentTarget
import uniffi.gemstone.Payment

/** Turns a payment link into where the app opens it, for the current wallet. */
class PaymentRouter(
    @JvmField val session: AppCoroutineScope,
    @JvmField val paymentService: GemPaymentServiceInterface,
) {
    /** Null without a wallet or when the core has nothing to open for the payment. */
    suspend fun prepare(payment: Payment): GemPaymentTarget? {
        val wallet = session.session.value?.wallet ?: return null
        return paymentService.prepare(payment, wallet)
    }

    /** The step of [payment] once the payer picked [asset] to pay with ([GemPaymentTarget.SelectAsset]); null when the core has none. */
    suspend fun prepareAsset(payment: GemPaymentRecipient, asset: Asset): GemPaymentTarget? =
        when (val step = paymentService.prepareAsset(payment, asset.id)) {
            is GemPaymentStep.Recipient -> GemPaymentTarget.Recipient(asset, step.payment)
            is GemPaymentStep.Amount -> GemPaymentTarget.Amount(asset, step.payment)
            is GemPaymentStep.Confirm -> GemPaymentTarget.Confirm(step.transfer)
            null -> null
        }
}
