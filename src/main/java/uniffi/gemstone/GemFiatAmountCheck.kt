/*
 * Models the outcome of checking a fiat amount: valid, or below minimum, above maximum or
 * insufficient balance, each failure carrying its limit or title.
 */
package uniffi.gemstone

sealed class GemFiatAmountCheck {
    object Valid : GemFiatAmountCheck()
    

    data class BelowMinimum(
        val minimum: GemFormattedNumber) : GemFiatAmountCheck() {
        companion object
    }
    data class AboveMaximum(
        val maximum: GemFormattedNumber) : GemFiatAmountCheck() {
        companion object
    }
    data class InsufficientBalance(
        val title: String) : GemFiatAmountCheck() {
        companion object
    }
    

    companion object
}
