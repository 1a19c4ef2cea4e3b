/*
 * Describes how an amount error is presented to the user. It covers a minimum with its info topic,
 * a balance-shortfall title, an invalid amount or nothing.
 */
package uniffi.gemstone

sealed class GemAmountErrorDisplay {
    data class BelowMinimum(
        val minimum: GemFormattedNumber,
        val topic: GemInfoTopic) : GemAmountErrorDisplay() {
        companion object
    }
    data class InsufficientBalance(
        val title: String,
        ) : GemAmountErrorDisplay() {
        companion object
    }
    object InvalidAmount : GemAmountErrorDisplay()
    object None : GemAmountErrorDisplay()

    companion object

    /**
     * Lowers this value, runs the native method in uniffiRustCall and lifts an optional
     * GemInfoTopic from the result.
     */
    fun `info`(): GemInfoTopic? {
            return FfiConverterOptionalTypeGemInfoTopic.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemamounterrordisplay_info(FfiConverterTypeGemAmountErrorDisplay.lower(this),_status)
})
    }
    
}
