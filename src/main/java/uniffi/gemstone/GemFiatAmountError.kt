/*
 * Lists fiat amount errors: below-minimum and above-maximum cases carry the formatted limit, and
 * insufficient balance carries a title.
 */
package uniffi.gemstone

sealed class GemFiatAmountError {
    
    /**
     * The only case with no data attached.
     */
    object InvalidAmount : GemFiatAmountError()

    data class BelowMinimum(
        val minimum: GemFormattedNumber) : GemFiatAmountError() {
        companion object
    }
    data class AboveMaximum(
        val maximum: GemFormattedNumber) : GemFiatAmountError() {
        companion object
    }
    data class InsufficientBalance(
        val title: String) : GemFiatAmountError() {
        companion object
    }
    

    companion object
}
