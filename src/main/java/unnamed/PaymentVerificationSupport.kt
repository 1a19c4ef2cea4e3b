package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * What the merchant verification page reports back: [onVerified] when the merchant passed,
 * [onFailed] when it did not or the page could not be shown.
 */
class VerificationCallbacks(
    @JvmField val onVerified: () -> Unit,
    @JvmField val onFailed: () -> Unit,
)

/** The outcome of a payment's merchant verification: none yet, passed or failed. */
class PaymentVerificationState {
    enum class Outcome { Pending, Verified, Failed }

    private val outcome = MutableStateFlow(Outcome.Pending)

    val state: StateFlow<Outcome> = outcome.asStateFlow()

    fun verified() {
        outcome.value = Outcome.Verified
    }

    /** A failure after a pass does not undo it: the page may report errors of later loads. */
    fun failed() {
        if (outcome.value != Outcome.Verified) outcome.value = Outcome.Failed
    }
}
