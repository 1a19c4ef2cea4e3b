/*
 * Defines the recipient workflow's error type, whose variants each carry a chain name; the
 * companion converts a native error buffer into a variant, and display() sends the error back to
 * native code for its display form.
 */
package uniffi.gemstone

/**
 * Errors raised by the recipient workflow.
 */
sealed class GemRecipientException: Exception() {
    // Each variant is a nested class for `when`/`is` against the open class;
    class InvalidAddress(
        val chain: String
    ) : GemRecipientException() {
        override val message
            get() = "chain=${ chain }"
    }
    
    class NameRecordMismatch(
        val chain: String
    ) : GemRecipientException() {
        override val message
            get() = "chain=${ chain }"
    }
    

    /**
     * Acts as the error handler for native calls, so a failed call's error buffer becomes one of
     * these variants.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<GemRecipientException> {
        override fun lift(error_buf: RustBuffer.ByValue): GemRecipientException = FfiConverterTypeGemRecipientError.lift(error_buf)
    }

    
    /**
     * Lowers this error, passes it with the call status to the native display function, and lifts
     * the returned value.
     */
    fun display(): GemRecipientErrorDisplay {
         return FfiConverterTypeGemRecipientErrorDisplay.lift(
        uniffiRustCall { status ->
        UniffiLib.uniffi_gemstone_fn_method_gemrecipienterror_display(
            FfiConverterTypeGemRecipientError.lower(this),status
        )
}
        )
    }
    

}
