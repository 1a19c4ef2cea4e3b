/*
 * Outcomes of an authentication prompt; each outcome can ask native code for its optional error
 * text and its optional retry delay.
 */
package uniffi.gemstone

enum class GemAuthPromptOutcome {
    
    TRANSIENT,
    CANCELLED_BY_USER,
    CANCELLED_BY_SYSTEM,
    LOCKED_OUT,
    UNAVAILABLE,
    FAILED;
    /**
     * Lowers this constant, calls the native method and lifts an optional result, so a null return
     * means native code gave no error text for this outcome.
     */
    fun `errorText`(): GemErrorText? {
        return FfiConverterOptionalTypeGemErrorText.lift(
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemauthpromptoutcome_error_text(
                    FfiConverterTypeGemAuthPromptOutcome.lower(this), _status)
            }
        )
    }
    
    fun `retryDelayMilliseconds`(): kotlin.UInt? {
        return FfiConverterOptionalUInt.lift(
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemauthpromptoutcome_retry_delay_milliseconds(
                    FfiConverterTypeGemAuthPromptOutcome.lower(this), _status)
            }
        )
    }
    
    companion object
}
