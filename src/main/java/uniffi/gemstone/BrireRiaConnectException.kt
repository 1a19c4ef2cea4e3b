/*
 * Defines the error type for the connect flow. Service carries a text whose message reads, for
 * example, "msg=timeout", and the other three cases have an empty message. rejectionReason and
 * text lower this exception back through FfiConverterTypeBrireRiaConnectError and ask native code
 * for a rejection reason or display text. ErrorHandler turns the error buffer from a failed native
 * call into the matching subclass.
 */
package uniffi.gemstone

sealed class BrireRiaConnectException: Exception() {
        class Service(val `msg`: kotlin.String) : BrireRiaConnectException() {
            override val message
                get() = "msg=${ `msg` }"
        }
        
        class UnsupportedWallets() : BrireRiaConnectException() {
            override val message
                get() = ""
        }
        
        class UnsupportedChains() : BrireRiaConnectException() {
            override val message
                get() = ""
        }
        
        class InvalidOrigin() : BrireRiaConnectException() {
            override val message
                get() = ""
        }
        
    

    /**
     * Lowering can throw if the conversion fails. Any error status from the native call is handled
     * by uniffiRustCall.
     */
    fun `rejectionReason`(): BrireRiaConnectRejectionReason {
        return FfiConverterTypeBrireRiaConnectRejectionReason.lift(
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemwalletconnecterror_rejection_reason(FfiConverterTypeBrireRiaConnectError.lower(this), _status)
}
        )
    }

    fun `text`(): GemErrorText {
        return FfiConverterTypeGemErrorText.lift(
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemwalletconnecterror_text(FfiConverterTypeBrireRiaConnectError.lower(this), _status)
}
        )
    }

    
        companion object ErrorHandler : UniffiRustCallStatusErrorHandler<BrireRiaConnectException> {
            override fun lift(error_buf: RustBuffer.ByValue): BrireRiaConnectException = FfiConverterTypeBrireRiaConnectError.lift(error_buf)
        }
    
    
}
