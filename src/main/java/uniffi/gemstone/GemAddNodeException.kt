/*
 * Errors from adding a node, raised from native calls. ErrorHandler lifts a native error buffer
 * into one of three subclasses, and text() asks native code for wording to display.
 */
package uniffi.gemstone

@Suppress("NAME_SHADOWING")
sealed class GemAddNodeException: kotlin.Exception() {
    
    /**
     * Wraps a GatewayException, and its message shows only that wrapped value.
     */
    class Gateway(
        val v1: GatewayException
        ) : GemAddNodeException() {
        override val message
            get() = "v1=${ v1 }"
    }
    
    /**
     * Carries no data, so display wording comes from text().
     */
    class InvalidNetworkId(
        
        ) : GemAddNodeException() {
        override val message
            get() = ""
    }
    
    class InvalidUrl(
        
        ) : GemAddNodeException() {
        override val message
            get() = ""
    }
    

    /**
     * This lowers the exception itself and lifts the native reply. The resulting text is separate
     * from the message property.
     */
    fun text(
        ): GemErrorText {
            return FfiConverterTypeGemErrorText.lift(
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemaddnodeerror_text(FfiConverterTypeGemAddNodeError.lower(this),_status)
})
    }

    /**
     * Lets a failed native call's error buffer be lifted into this sealed type.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<GemAddNodeException> {
        override fun lift(error_buf: RustBuffer.ByValue): GemAddNodeException = FfiConverterTypeGemAddNodeError.lift(error_buf)
    }

    
}
