/*
 * Defines the payment client's errors as a sealed hierarchy lifted from native error buffers by
 * the companion ErrorHandler. Each variant except Timeout formats its message as "v1=" plus its
 * text.
 */
package uniffi.yttrium_wcpay

/**
 * Errors of the payment client; Timeout carries nothing, the others the message as v1.
 */
sealed class PayException: kotlin.Exception() {
    
    class NoConnection(
        val `v1`: kotlin.String) : PayException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    
    class RequestTimeout(
        val `v1`: kotlin.String) : PayException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    
    class ConnectionFailed(
        val `v1`: kotlin.String) : PayException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    
    class RateLimited(
        val `v1`: kotlin.String) : PayException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    
    class Http(
        val `v1`: kotlin.String) : PayException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    
    class Api(
        val `v1`: kotlin.String) : PayException() {
        override val message
            get() = "v1=${ `v1` }"
    }
    
    /**
     * Timeout is a separate case from RequestTimeout; with no text to show, its message is the
     * empty string.
     */
    class Timeout() : PayException() {
        override val message
            get() = ""
    }
    

    /**
     * Lifts error buffers with FfiConverterTypePayError, whose name differs from this Kotlin
     * type's name.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<PayException> {
        override fun lift(error_buf: RustBuffer.ByValue): PayException = FfiConverterTypePayError.lift(error_buf)
    }
}
