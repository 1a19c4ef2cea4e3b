/*
 * Immutable state of an autoclose form with take-profit and stop-loss text fields, all of whose
 * logic runs in native code. Each method lowers the whole session across the FFI inside
 * uniffiRustCall and lifts what comes back. The receiver's fields are vals and never change, so
 * callers must keep the returned session in place of the old one. They then call viewState on the
 * current instance to get what to render.
 */
package uniffi.gemstone

data class GemAutocloseSession (
    val modify: GemAutocloseModify, 
    val policy: GemAutocloseConfirmPolicy, 
    val submitAttempted: kotlin.Boolean, 
    val prices: GemAutoclosePrices, 
    val provider: uniffi.gemstone.PerpetualProvider, 
    val decimals: kotlin.UInt, 
    val positionRow: GemPerpetualPositionRow?, 
    val estimate: GemAutocloseEstimate, 
    val takeProfitText: kotlin.String, 
    val stopLossText: kotlin.String, 
    val decimalSeparator: kotlin.String
) {
    /**
     * Sends the raw text for the field chosen by tpslType, and returns a new session with that
     * input applied.
     */
    fun `onInput`(`tpslType`: uniffi.gemstone.TpslType, `text`: kotlin.String) : GemAutocloseSession = 
        uniffiRustCall() { _status ->
        UniffiLib.uniffi_gemstone_fn_method_gemautoclosesession_on_input(FfiConverterTypeGemAutocloseSession.lower(this), FfiConverterTypeTpslType.lower(`tpslType`),FfiConverterString.lower(`text`),  _status)
    }.let {
        FfiConverterTypeGemAutocloseSession.lift(it)
    }
    
    /**
     * Percent is passed through unchecked, so any range handling happens on the native side.
     */
    fun `onPercentSelected`(`tpslType`: uniffi.gemstone.TpslType, `percent`: kotlin.Int) : GemAutocloseSession = 
        uniffiRustCall() { _status ->
        UniffiLib.uniffi_gemstone_fn_method_gemautoclosesession_on_percent_selected(FfiConverterTypeGemAutocloseSession.lower(this), FfiConverterTypeTpslType.lower(`tpslType`),FfiConverterInt.lower(`percent`),  _status)
    }.let {
        FfiConverterTypeGemAutocloseSession.lift(it)
    }
    
    /**
     * Takes no arguments: the current session alone is the input to the submit step.
     */
    fun `onSubmitAttempt`() : GemAutocloseSession = 
        uniffiRustCall() { _status ->
        UniffiLib.uniffi_gemstone_fn_method_gemautoclosesession_on_submit_attempt(FfiConverterTypeGemAutocloseSession.lower(this),  _status)
    }.let {
        FfiConverterTypeGemAutocloseSession.lift(it)
    }
    
    /**
     * Returns derived display state rather than a new session, and each call crosses the FFI
     * again.
     */
    fun `viewState`() : GemAutocloseViewState = 
        uniffiRustCall() { _status ->
        UniffiLib.uniffi_gemstone_fn_method_gemautoclosesession_view_state(FfiConverterTypeGemAutocloseSession.lower(this),  _status)
    }.let {
        FfiConverterTypeGemAutocloseViewState.lift(it)
    }
    

    

    
    
    companion object
}
