/*
 * Defines the closed set of service errors, each holding a message, a chain, a nested import error
 * or no data, and putting that data into its exception message. The companion is the error
 * handler: when a native call fails, its error buffer is lifted into one of these subclasses. Any
 * instance can also be lowered back across the boundary to get its display text.
 */
package uniffi.gemstone

/**
 * Because the class is sealed, a when over its subclasses can be exhaustive without an else
 * branch.
 */
sealed class GemServiceException: kotlin.Exception() {
    
    class Api(
        val msg: kotlin.String) : GemServiceException() {
        override val message
            get() = "msg=${ msg }"
    }
    
    class Cancelled() : GemServiceException() {
        /**
         * Cancelled carries no data, so its message has no content; Offline below does the same.
         */
        override val message
            get() = ""
    }
    
    class Core(
        val msg: kotlin.String) : GemServiceException() {
        override val message
            get() = "msg=${ msg }"
    }
    
    class Gateway(
        val msg: kotlin.String) : GemServiceException() {
        override val message
            get() = "msg=${ msg }"
    }
    
    class InvalidInput(
        val msg: kotlin.String) : GemServiceException() {
        override val message
            get() = "msg=${ msg }"
    }
    
    class NoAccountForChain(
        val chain: kotlin.String) : GemServiceException() {
        override val message
            get() = "chain=${ chain }"
    }
    
    class NotFound(
        val msg: kotlin.String) : GemServiceException() {
        override val message
            get() = "msg=${ msg }"
    }
    
    class Offline() : GemServiceException() {
        override val message
            get() = ""
    }
    
    class Platform(
        val msg: kotlin.String) : GemServiceException() {
        override val message
            get() = "msg=${ msg }"
    }
    
    class Store(
        val msg: kotlin.String) : GemServiceException() {
        override val message
            get() = "msg=${ msg }"
    }
    
    class Unsupported(
        val msg: kotlin.String) : GemServiceException() {
        override val message
            get() = "msg=${ msg }"
    }
    
    /**
     * Holds the import error itself, so this message includes that error's own string form.
     */
    class WalletImport(
        val error: BrireRiaImportException) : GemServiceException() {
        override val message
            get() = "error=${ error }"
    }
    
    /**
     * User-facing display text.
     */ fun text(): GemErrorText =
         uniffi.gemstone.FfiConverterTypeGemErrorText.lift(
             
         uniffi.gemstone.uniffiRustCall() { _status ->
        uniffi.gemstone.UniffiLib.uniffi_gemstone_fn_method_gemserviceerror_text(
            uniffi.gemstone.FfiConverterTypeGemServiceError.lower(this@GemServiceException),_status)
}
         )
    

    
    
    /**
     * Lifting is handed entirely to the converter, so the subclass produced depends on how the
     * buffer encodes the variant.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<uniffi.gemstone.GemServiceException> {
        override fun lift(error_buf: RustBuffer.ByValue): uniffi.gemstone.GemServiceException = FfiConverterTypeGemServiceError.lift(error_buf)
    }
    
    
}
