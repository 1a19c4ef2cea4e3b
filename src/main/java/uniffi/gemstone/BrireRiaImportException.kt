/*
 * Sealed exception type for import failures that pass between Kotlin and native Rust code,
 * converted in both directions by FfiConverterTypeBrireRiaImportError.
 */
package uniffi.gemstone

sealed class BrireRiaImportException : Exception() {
    /**
     * Round-trips this error through native code: it lowers the error, calls the native text
     * method and lifts the returned buffer into GemErrorText.
     */
    fun `text`(): GemErrorText {
        return FfiConverterTypeGemErrorText.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gemwalletimporterror_text(
        FfiConverterTypeBrireRiaImportError.lower(this), _status)
}
        )
    }
    
    /**
     * Implements the call-status error handler, so an error buffer from a failed native call is
     * lifted into the matching subclass.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<BrireRiaImportException> {
        override fun lift(error_buf: RustBuffer.ByValue): BrireRiaImportException = FfiConverterTypeBrireRiaImportError.lift(error_buf)
    }
    
    class InvalidSecretPhrase(
        
    ) : BrireRiaImportException() {
        override val message
            get() = ""
    }
    
    class InvalidSecretPhraseWords(
        val words: List<`String`>
    ) : BrireRiaImportException() {
        /**
         * This is the only variant that has a field, and its message lists the words it carries.
         */
        override val message
            get() = "words=${ words }"
    }
    
    class InvalidPrivateKey(
        
    ) : BrireRiaImportException() {
        override val message
            get() = ""
    }
    
    class InvalidAddress(
        
    ) : BrireRiaImportException() {
        override val message
            get() = ""
    }
    
    class MissingChain(
        
    ) : BrireRiaImportException() {
        override val message
            get() = ""
    }
    

}
