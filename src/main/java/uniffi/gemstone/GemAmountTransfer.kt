/*
 * Closed set of transfer kinds: Send carries its GemPaymentRecipient, while Withdraw and Deposit
 * are payload-free singletons.
 */
package uniffi.gemstone

public sealed class GemAmountTransfer {
    data class Send(val payment: GemPaymentRecipient) : GemAmountTransfer() {
        companion object
    }

    object Withdraw : GemAmountTransfer()

    object Deposit : GemAmountTransfer()

    companion object
}
