/*
 * Defines the six errors of a payment-status fetch as a sealed hierarchy, so a when over them can
 * be exhaustive. Every variant formats its message as "v1=" plus its text. The companion
 * ErrorHandler lifts a failed native call's error buffer into one of them.
 */
package uniffi.yttrium_wcpay

/**
 * Errors of polling a payment's status; each variant carries the message as v1.
 */
sealed class GetPaymentStatusException: kotlin.Exception() {
    
    class PaymentNotFound(
        val `v1`: kotlin.String) : GetPaymentStatusException() {
        /**
         * For v1 = "x", message returns "v1=x", built on each read.
         */
        override val message
            get() = "v1=${ `v1` }"
    }
    
    class NoConnection(
        val `v1`: kotlin.String) : GetPaymentStatusException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    
    class RequestTimeout(
        val `v1`: kotlin.String) : GetPaymentStatusException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    
    class ConnectionFailed(
        val `v1`: kotlin.String) : GetPaymentStatusException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    
    class RateLimited(
        val `v1`: kotlin.String) : GetPaymentStatusException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    
    class Http(
        val `v1`: kotlin.String) : GetPaymentStatusException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    

    /**
     * Decodes through FfiConverterTypeGetPaymentStatusError, whose name differs from this Kotlin
     * type's name.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<GetPaymentStatusException> {
        override fun lift(error_buf: RustBuffer.ByValue): GetPaymentStatusException = FfiConverterTypeGetPaymentStatusError.lift(error_buf)
    }
}
