/*
 * A JNA struct that each Rust call fills with a status code and error buffer; the call helpers
 * test isSuccess, isError or isPanic to return, lift a typed error through a handler, or throw
 * InternalException.
 */
package uniffi.yttrium_wcpay

import com.sun.jna.Structure

/**
 * JNA lays fields out in this order, which must match the native struct: code byte first, then the
 * buffer.
 */
@Structure.FieldOrder("code", "error_buf")
internal open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    class ByValue: UniffiRustCallStatus(), Structure.ByValue

    val isSuccess: Boolean
        get() = code == UNIFFI_CALL_SUCCESS

    val isError: Boolean
        get() = code == UNIFFI_CALL_ERROR

    val isPanic: Boolean
        get() = code == UNIFFI_CALL_UNEXPECTED_ERROR

    companion object {
        fun create(code: Byte, errorBuf: RustBuffer.ByValue): UniffiRustCallStatus.ByValue {
            val callStatus = UniffiRustCallStatus.ByValue()
            callStatus.code = code
            callStatus.error_buf = errorBuf
            return callStatus
        }
    }
}

/**
 * Turns the error buffer of a CALL_ERROR status into the exception that gets thrown.
 */
internal interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E;
}

// UniffiRustCallStatusErrorHandler implementation for times when we don't expect a CALL_ERROR
internal object UniffiNullRustCallStatusErrorHandler: UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        // No typed error will read this buffer, so it is freed here before the generic exception
        // is returned.
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
