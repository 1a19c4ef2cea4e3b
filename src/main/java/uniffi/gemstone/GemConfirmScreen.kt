/*
 * Holds the confirm screen's state as an immutable value and hands every query and transition to
 * native code. Each method serializes the whole screen with
 * FfiConverterTypeGemConfirmScreen.lower, calls the matching UniffiLib function, and lifts the
 * native result back into Kotlin. The on* methods return a new screen instead of changing this
 * one. Callers must keep the returned value and pass it into the next call. Queries such as
 * button, action and presentsSheet should then be read from that latest value.
 */
package uniffi.gemstone

/**
 * hasFee defaults to true and shownSheet defaults to null, so a screen built without them reports
 * a fee and no shown sheet.
 */
data class GemConfirmScreen (
    val phase: GemConfirmPhase, 
    val hasCriticalWarning: kotlin.Boolean, 
    val failure: GemConfirmFailure?, 
    val hasFee: kotlin.Boolean = true, 
    val shownSheet: GemConfirmErrorSheet? = null
){
    
    /**
     * The optional converter turns an absent native result into Kotlin null, so callers must
     * handle a state that has no action.
     */
    fun action(): GemConfirmAction? {
            return FfiConverterOptionalTypeGemConfirmAction.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmscreen_action(
        FfiConverterTypeGemConfirmScreen.lower(this),_status)
}
    )
    }
    
    
    fun button(): GemConfirmButton {
            return FfiConverterTypeGemConfirmButton.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmscreen_button(
        FfiConverterTypeGemConfirmScreen.lower(this),_status)
}
    )
    }
    
    
    /**
     * load is optional and goes across as an absent value when null, so the fee can be requested
     * before any load result exists.
     */
    fun feeValue(`load`: GemConfirmLoad?): GemConfirmFeeValue {
            return FfiConverterTypeGemConfirmFeeValue.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmscreen_fee_value(
        FfiConverterTypeGemConfirmScreen.lower(this),FfiConverterOptionalTypeGemConfirmLoad.lower(`load`),_status)
}
    )
    }
    
    
    fun onExecuteCancelled(): GemConfirmScreen {
            return FfiConverterTypeGemConfirmScreen.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmscreen_on_execute_cancelled(
        FfiConverterTypeGemConfirmScreen.lower(this),_status)
}
    )
    }
    
    
    /**
     * The exception is lowered with the GemConfirmError converter, so it reaches native code as
     * that error type's value.
     */
    fun onExecuteFailed(`error`: GemConfirmException): GemConfirmScreen {
            return FfiConverterTypeGemConfirmScreen.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmscreen_on_execute_failed(
        FfiConverterTypeGemConfirmScreen.lower(this),FfiConverterTypeGemConfirmError.lower(`error`),_status)
}
    )
    }
    
    
    fun onExecuteStarted(): GemConfirmScreen {
            return FfiConverterTypeGemConfirmScreen.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmscreen_on_execute_started(
        FfiConverterTypeGemConfirmScreen.lower(this),_status)
}
    )
    }
    
    
    fun onLoadFailed(`error`: GemConfirmException): GemConfirmScreen {
            return FfiConverterTypeGemConfirmScreen.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmscreen_on_load_failed(
        FfiConverterTypeGemConfirmScreen.lower(this),FfiConverterTypeGemConfirmError.lower(`error`),_status)
}
    )
    }
    
    
    fun onLoadStarted(): GemConfirmScreen {
            return FfiConverterTypeGemConfirmScreen.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmscreen_on_load_started(
        FfiConverterTypeGemConfirmScreen.lower(this),_status)
}
    )
    }
    
    
    /**
     * Unlike feeValue, load here is non-null, so this transition always receives a concrete result
     * to fold into the returned screen.
     */
    fun onLoaded(`load`: GemConfirmLoad): GemConfirmScreen {
            return FfiConverterTypeGemConfirmScreen.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmscreen_on_loaded(
        FfiConverterTypeGemConfirmScreen.lower(this),FfiConverterTypeGemConfirmLoad.lower(`load`),_status)
}
    )
    }
    
    
    fun presentsSheet(): kotlin.Boolean {
            return FfiConverterBoolean.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmscreen_presents_sheet(
        FfiConverterTypeGemConfirmScreen.lower(this),_status)
}
    )
    }
    
    
    fun refreshes(): kotlin.Boolean {
            return FfiConverterBoolean.lift(
        uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmscreen_refreshes(
        FfiConverterTypeGemConfirmScreen.lower(this),_status)
}
    )
    }
    


    
    
    /**
     * The empty companion gives extension functions declared elsewhere a place to attach to the
     * type.
     */
    companion object
}
