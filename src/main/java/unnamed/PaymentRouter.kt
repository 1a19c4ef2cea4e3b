package unnamed

import uniffi.gemstone.GemPaymentServiceInterface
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
}
