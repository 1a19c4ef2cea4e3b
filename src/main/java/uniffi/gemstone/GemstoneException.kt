/*
 * Sealed exception family in which each subclass builds its message from its own fields; the
 * companion ErrorHandler lifts an error buffer back into one of these subclasses through
 * FfiConverterTypeGemstoneError.
 */
package uniffi.gemstone

sealed class GemstoneException: kotlin.Exception() {
    
    class AnyException(
        val `msg`: kotlin.String) : GemstoneException() {
        /**
         * Builds the text as msg=<msg>, so a msg of "boom" gives msg=boom.
         */
        override val message
            get() = "msg=${ `msg` }"
    }
    
    class SignerException(
        val `error`: GemSignerError, 
        val `msg`: kotlin.String) : GemstoneException() {
        /**
         * Joins both fields, so error E with msg "bad" reads error=E, msg=bad.
         */
        override val message
            get() = "error=${ `error` }, msg=${ `msg` }"
    }
    
    class Cancelled() : GemstoneException() {
        override val message
            get() = ""
    }
    

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<GemstoneException> {
        override fun lift(error_buf: RustBuffer.ByValue): GemstoneException = FfiConverterTypeGemstoneError.lift(error_buf)
    }
}
