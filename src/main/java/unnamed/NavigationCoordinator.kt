package unnamed

import kotlinx.coroutines.CancellationException
import uniffi.gemstone.Asset
import uniffi.gemstone.GemCodeOutcome
import uniffi.gemstone.GemErrorText
import uniffi.gemstone.GemNavigationService
import uniffi.gemstone.GemPaymentException
import uniffi.gemstone.GemPaymentRecipient
import uniffi.gemstone.GemPaymentTarget
import uniffi.gemstone.WalletConnectLink
import uniffi.gemstone.paymentErrorText

/** Where the app's entry points (notifications, payment links, deep links) are routed from. */
class NavigationCoordinator(
    @JvmField val pushSubscriptions: PushSubscriptionManager,
    @JvmField val paymentRouter: PaymentRouter,
    @JvmField val navigationService: GemNavigationService,
) {
    /**
     * A code handed to the app (a scanned QR code, a payment URI it was opened with): the native core
     * reads it and [navigator] opens where it leads. A payment is prepared for the current wallet and
     * opens its transfer (confirmation with an amount, the amount step without, the recipient step
     * without an address, the pick of the asset to pay with when the code names none); a destination
     * opens its tab and routes; a WalletConnect pairing URI goes to [pair]. Null once opened,
     * otherwise the text of why the code leads nowhere.
     */
    suspend fun openCode(code: String, navigator: WalletNavigator, pair: (String) -> Unit): GemErrorText? = told {
        when (val outcome = navigationService.openCode(code)) {
            is GemCodeOutcome.Payment -> openPayment(navigator, paymentRouter.prepare(outcome.payment))
            is GemCodeOutcome.Open -> {
                navigator.open(outcome.target)
                null
            }
            is GemCodeOutcome.WalletConnect -> {
                // A request's or a session's link only brings the wallet up: the request comes over the relay.
                (outcome.link as? WalletConnectLink.Connect)?.let { pair(it.uri) }
                null
            }
            is GemCodeOutcome.Failure -> outcome.text
        }
    }

    /** The asset picked to pay [payment] with: [navigator] opens the payment's step for it. Null once opened, otherwise why it leads nowhere. */
    suspend fun openPaymentAsset(payment: GemPaymentRecipient, asset: Asset, navigator: WalletNavigator): GemErrorText? = told {
        openPayment(navigator, paymentRouter.prepareAsset(payment, asset))
    }

    private fun openPayment(navigator: WalletNavigator, target: GemPaymentTarget?): GemErrorText? =
        if (target != null && openPaymentTarget(navigator, target)) null else GemErrorText.NotSupported

    /** [open]'s failure as the text it is told with. */
    private inline fun told(open: () -> GemErrorText?): GemErrorText? = try {
        open()
    } catch (error: CancellationException) {
        throw error
    } catch (error: GemPaymentException) {
        // a payment the core could not prepare (its link's network unreachable, a finished payment, ...)
        paymentErrorText(error)
    } catch (error: Exception) {
        mapError(error)
    }
}
