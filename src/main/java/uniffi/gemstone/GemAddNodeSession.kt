/*
 * Holds the add-node form as an immutable value and moves it through its states by calling into
 * native code. Every method lowers the whole session with FfiConverterTypeGemAddNodeSession,
 * passes it with any arguments to a UniffiLib function inside uniffiRustCallWithError, and lifts
 * the result. Transition methods return a new session and leave this one untouched, so callers
 * must keep the returned value or the change is lost. No transition logic lives in Kotlin;
 * viewState and checksUrl only read values derived on the native side.
 */
package uniffi.gemstone

data class GemAddNodeSession(
    val `chain`: String, 
    val `url`: String, 
    val `check`: GemNodeCheck?, 
    val `error`: GemErrorText?, 
    val `isChecking`: kotlin.Boolean
) {
    /**
     * The flag is computed natively from the lowered session; nothing here inspects the url field.
     */
    fun `checksUrl`(): kotlin.Boolean {
            return FfiConverterBoolean.lift(uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) {
    _status -> UniffiLib.uniffi_gemstone_fn_method_gemaddnodesession_checks_url(
        FfiConverterTypeGemAddNodeSession.lower(this),
        _status)
}
    )
    }
    
    /**
     * A null error is lowered through the optional converter and passed on as an absent value, not
     * skipped.
     */
    fun `onAddFailed`(`error`: GemServiceException?): GemAddNodeSession {
            return FfiConverterTypeGemAddNodeSession.lift(uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) {
    _status -> UniffiLib.uniffi_gemstone_fn_method_gemaddnodesession_on_add_failed(
        FfiConverterTypeGemAddNodeSession.lower(this),
        FfiConverterOptionalTypeGemServiceError.lower(`error`),
        _status)
}
    )
    }
    
    /**
     * The url argument is passed separately from the session's own url field, so the native side
     * receives both.
     */
    fun `onCheckFailed`(`url`: kotlin.String, `error`: GemAddNodeException?): GemAddNodeSession {
            return FfiConverterTypeGemAddNodeSession.lift(uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) {
    _status -> UniffiLib.uniffi_gemstone_fn_method_gemaddnodesession_on_check_failed(
        FfiConverterTypeGemAddNodeSession.lower(this),
        FfiConverterString.lower(`url`),FfiConverterOptionalTypeGemAddNodeError.lower(`error`),
        _status)
}
    )
    }
    
    /**
     * Unlike the nullable check field, the check argument must be non-null here.
     */
    fun `onChecked`(`url`: kotlin.String, `check`: GemNodeCheck): GemAddNodeSession {
            return FfiConverterTypeGemAddNodeSession.lift(uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) {
    _status -> UniffiLib.uniffi_gemstone_fn_method_gemaddnodesession_on_checked(
        FfiConverterTypeGemAddNodeSession.lower(this),
        FfiConverterString.lower(`url`),
        FfiConverterTypeGemNodeCheck.lower(`check`),
        _status)
}
    )
    }
    
    fun `onChecking`(): GemAddNodeSession {
            return FfiConverterTypeGemAddNodeSession.lift(uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) {
    _status -> UniffiLib.uniffi_gemstone_fn_method_gemaddnodesession_on_checking(
        FfiConverterTypeGemAddNodeSession.lower(this),
        _status)
}
    )
    }
    
    fun `onImported`(): GemAddNodeSession {
            return FfiConverterTypeGemAddNodeSession.lift(uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) {
    _status -> UniffiLib.uniffi_gemstone_fn_method_gemaddnodesession_on_imported(
        FfiConverterTypeGemAddNodeSession.lower(this),
        _status)
}
    )
    }
    
    fun `onInput`(`url`: kotlin.String): GemAddNodeSession {
            return FfiConverterTypeGemAddNodeSession.lift(uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) {
    _status -> UniffiLib.uniffi_gemstone_fn_method_gemaddnodesession_on_input(
        FfiConverterTypeGemAddNodeSession.lower(this),
        FfiConverterString.lower(`url`),
        _status)
}
    )
    }
    
    /**
     * The result is lifted with the view-state converter rather than the session one, so this
     * reads state without producing a new session.
     */
    fun `viewState`(): GemAddNodeViewState {
            return FfiConverterTypeGemAddNodeViewState.lift(uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) {
    _status -> UniffiLib.uniffi_gemstone_fn_method_gemaddnodesession_view_state(
        FfiConverterTypeGemAddNodeSession.lower(this),
        _status)
}
    )
    }
    
    companion object
}
