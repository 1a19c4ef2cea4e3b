/*
 * Immutable slippage editing state whose methods lower this whole copy into native code, passing a
 * status object, and lift the native result back, so callers must replace their session with each
 * returned copy.
 */
package uniffi.gemstone

data class GemSlippageSession (
    val isAuto: kotlin.Boolean, 
    val input: kotlin.String, 
    val placeholder: kotlin.String, 
    val format: GemNumberFormat
) {
    /**
     * Returns a fresh session; this instance's fields stay unchanged.
     */
    fun `onAuto`(`isAuto`: kotlin.Boolean): GemSlippageSession =
        FfiConverterTypeGemSlippageSession.lift(
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemslippagesession_on_auto(FfiConverterTypeGemSlippageSession.lower(this),
        FfiConverterBoolean.lower(`isAuto`),status)
}
    )
    /**
     * The text is passed through unchanged, with no checks on this side.
     */
    fun `onInput`(`text`: kotlin.String): GemSlippageSession =
        FfiConverterTypeGemSlippageSession.lift(
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemslippagesession_on_input(FfiConverterTypeGemSlippageSession.lower(this),
        FfiConverterString.lower(`text`),status)
}
    )
    /**
     * Produces a view state without yielding a new session.
     */
    fun `viewState`(): GemSlippageViewState =
        FfiConverterTypeGemSlippageViewState.lift(
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemslippagesession_view_state(FfiConverterTypeGemSlippageSession.lower(this),status)
}
    )
    
    companion object
}
