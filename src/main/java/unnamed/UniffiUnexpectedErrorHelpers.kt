package unnamed

import uniffi.gemstone.FfiConverter
import uniffi.gemstone.RustBuffer
import uniffi.gemstone.UniffiRustCallStatus

/** Error reporting of the native bindings' async callbacks. */
object UniffiUnexpectedErrorHelpers {
    /**
     * An exception that is not a declared error of the callback interface: the call status gets
     * [code] (the unexpected-error code) and the exception's text, lowered for the native side.
     */
    internal fun handleUnexpectedError(
        e: Throwable,
        stringConverter: FfiConverter<String, RustBuffer.ByValue>,
        status: UniffiRustCallStatus.Companion,
        code: Byte,
        handleError: (UniffiRustCallStatus.ByValue) -> Unit,
    ) {
        handleError(status.create(code, stringConverter.lower(e.toString())))
    }
}
