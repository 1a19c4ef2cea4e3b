/*
 * Models the closed set of errors a confirmation can show. Cases with no details are singleton
 * objects, and cases that need details carry assets, amounts, requirements or text as data
 * classes. Because the class is sealed, a `when` over it can be exhaustive without an else branch.
 */
package uniffi.gemstone

sealed class GemConfirmErrorDisplay {
    object Unknown : GemConfirmErrorDisplay()
    object Cancelled : GemConfirmErrorDisplay()
    object Offline : GemConfirmErrorDisplay()
    /**
     * Data-class cases compare by field values, so two Message instances with equal msg are equal.
     * The empty companion object gives extension functions a place to attach.
     */
    data class Message(val msg: String) : GemConfirmErrorDisplay() {
        companion object
    }
    object InsufficientFunds : GemConfirmErrorDisplay()
    /**
     * The backticks leave these as ordinary property names, such as asset and title.
     */
    data class NetworkFeeRequired(val `asset`: Asset, val `title`: String, val `requirement`: GemConfirmRequirement) : GemConfirmErrorDisplay() {
        companion object
    }
    data class MinimumAccountBalance(val `asset`: Asset, val `required`: GemFormattedNumber) : GemConfirmErrorDisplay() {
        companion object
    }
    data class DestinationAccountActivation(val `asset`: Asset, val `required`: GemFormattedNumber) : GemConfirmErrorDisplay() {
        companion object
    }
    data class BalanceRequired(val `asset`: Asset, val `requirement`: GemConfirmRequirement) : GemConfirmErrorDisplay() {
        companion object
    }
    data class MemoRequired(val `symbol`: String) : GemConfirmErrorDisplay() {
        companion object
    }
    object AccountMissing : GemConfirmErrorDisplay()
    object FeeRatesMissing : GemConfirmErrorDisplay()
    data class SwapMinimum(val `asset`: Asset, val `provider`: SwapProvider, val `providerName`: String, val `requirement`: GemConfirmRequirement) : GemConfirmErrorDisplay() {
        companion object
    }
    data class DustThreshold(val `chain`: String) : GemConfirmErrorDisplay() {
        companion object
    }
    object Malicious : GemConfirmErrorDisplay()
    data class Payment(val status: PaymentStatus) : GemConfirmErrorDisplay() {
        companion object
    }
    data class NetworkFeeMissing(val `asset`: Asset, val `title`: String) : GemConfirmErrorDisplay() {
        companion object
    }
    /**
     * This empty companion likewise lets callers add extension functions on GemConfirmErrorDisplay
     * itself.
     */
    companion object
}
