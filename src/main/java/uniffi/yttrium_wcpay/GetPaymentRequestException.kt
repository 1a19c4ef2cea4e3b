/*
 * Defines the errors of a payment-request fetch as one sealed hierarchy, so a when over its ten
 * variants can be exhaustive. Each variant's message renders as "v1=" followed by its text. The
 * companion ErrorHandler builds these exceptions from the error buffer of a failed native call.
 */
package uniffi.yttrium_wcpay

/**
 * Errors of fetching the actions a payment option needs; each variant carries the message as v1.
 */
sealed class GetPaymentRequestException: kotlin.Exception() {
    
    class OptionNotFound(
        val `v1`: kotlin.String) : GetPaymentRequestException() {
        /**
         * With v1 = "abc", message reads "v1=abc"; every variant here formats it the same way.
         */
        override val message
            get() = "v1=${ `v1` }"
    }
    
    class PaymentNotFound(
        val `v1`: kotlin.String) : GetPaymentRequestException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    
    class InvalidAccount(
        val `v1`: kotlin.String) : GetPaymentRequestException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    
    class NoConnection(
        val `v1`: kotlin.String) : GetPaymentRequestException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    
    class RequestTimeout(
        val `v1`: kotlin.String) : GetPaymentRequestException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    
    class ConnectionFailed(
        val `v1`: kotlin.String) : GetPaymentRequestException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    
    class RateLimited(
        val `v1`: kotlin.String) : GetPaymentRequestException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    
    class Http(
        val `v1`: kotlin.String) : GetPaymentRequestException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    
    class FetchException(
        val `v1`: kotlin.String) : GetPaymentRequestException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    
    /**
     * Ends in InternalException, a name that also appears in LoggerImpl's NoHandle check.
     */
    class InternalException(
        val `v1`: kotlin.String) : GetPaymentRequestException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    

    /**
     * Decodes the error buffer with FfiConverterTypeGetPaymentRequestError; the converter name
     * ends in Error while the Kotlin type ends in Exception.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<GetPaymentRequestException> {
        override fun lift(error_buf: RustBuffer.ByValue): GetPaymentRequestException = FfiConverterTypeGetPaymentRequestError.lift(error_buf)
    }
}
