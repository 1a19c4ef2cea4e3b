/*
 * Holds the fiat screen's render state as plain values and asks the Rust library, in one FFI call,
 * for an optional quotes message derived from that state.
 */
package uniffi.gemstone

/**
 * Everything the native UI needs to render the fiat screen.
 */
data class GemFiatViewState(
    val quoteType: FiatQuoteType,
    val amount: String,
    val amountField: GemAmountField,
    val phase: GemFiatQuotePhase,
    val providerRows: List<GemProviderRow>,
    val selectedQuoteRow: GemFiatQuoteRow?,
    val rateRow: GemListRow?,
    val canSelectProvider: Boolean,
    val amountError: GemFiatAmountError?,
    val buttonAction: GemFiatButtonAction,
    val buttonState: GemButtonState,
    val showsTypePicker: Boolean,
) {
    fun quotesMessage(): GemFiatQuotesMessage? {
        // The whole state is lowered on every call, so the result reflects these field values;
        // null means the Rust side returned no message.
        return FfiConverterOptionalTypeGemFiatQuotesMessage.lift(
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemfiatviewstate_quotes_message(
                    FfiConverterTypeGemFiatViewState.lower(this),
                    _status)
            }
        )
    }

    companion object
}
