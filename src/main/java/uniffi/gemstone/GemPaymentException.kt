/*
 * Errors a payment call can raise, each variant holding its own data and building its message from
 * it; the companion decodes them from a Rust error buffer.
 */
package uniffi.gemstone

sealed class GemPaymentException : Exception() {
    /**
     * Passed as the error handler for Rust calls, so failures reach Kotlin callers as these
     * exception variants.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<GemPaymentException> {
        override fun lift(error_buf: RustBuffer.ByValue): GemPaymentException = FfiConverterTypeGemPaymentError.lift(error_buf)
    }
    
    class NoPaymentOptions: GemPaymentException() {
        override val message
            get() = ""
    }
    
    class InvalidRequest(
        val reason: kotlin.String
    ) : GemPaymentException() {
        override val message
            get() = "reason=${ reason }"
    }
    
    class Status(
        val status: PaymentStatus
    ) : GemPaymentException() {
        override val message
            get() = "status=${ status }"
    }
    
    class Network(
        val reason: kotlin.String
    ) : GemPaymentException() {
        override val message
            get() = "reason=${ reason }"
    }
    

}
