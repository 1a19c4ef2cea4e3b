/*
 * Errors a network request can raise; each variant builds its message text from its own fields.
 */
package uniffi.gemstone

sealed class AlienException: kotlin.Exception() {
    
    class RequestException(
        val `msg`: kotlin.String) : AlienException() {
        override val message
            get() = "msg=${ `msg` }"
    }
    
    class ResponseException(
        val `msg`: kotlin.String) : AlienException() {
        override val message
            get() = "msg=${ `msg` }"
    }
    
    /**
     * The message reads "status=<status>, len=<len>", so status 404 with len 0 gives "status=404,
     * len=0".
     */
    class Http(
        val `status`: kotlin.UShort, 
        val `len`: kotlin.UInt) : AlienException() {
        override val message
            get() = "status=${ `status` }, len=${ `len` }"
    }
    
    /**
     * Carries no fields, so its message is the empty string.
     */
    class Offline() : AlienException() {
        override val message
            get() = ""
    }
    

    /**
     * Turns the error buffer of a failed Rust call into one of these variants through the type's
     * converter.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<AlienException> {
        override fun lift(error_buf: RustBuffer.ByValue): AlienException = FfiConverterTypeAlienError.lift(error_buf)
    }
}
