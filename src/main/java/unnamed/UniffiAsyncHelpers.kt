package unnamed

import uniffi.gemstone.FfiConverterRustBuffer
import uniffi.gemstone.UniffiForeignFutureCompleteVoid
import uniffi.gemstone.UniffiForeignFutureResultVoid
import uniffi.gemstone.UniffiRustCallStatus

/** Completion and error reporting of the native bindings' async callbacks, and a hash step. */
object UniffiAsyncHelpers {
    /**
     * A declared error of the callback interface: the error is lowered through its converter into
     * the call status, with [code] (the call-error code), and handed to [handleError].
     */
    internal fun <E> handleLoweredError(
        errorConverter: FfiConverterRustBuffer<E>,
        e: E,
        status: UniffiRustCallStatus.Companion,
        code: Byte,
        handleError: (UniffiRustCallStatus.ByValue) -> Unit,
    ) {
        handleError(status.create(code, errorConverter.lower(e)))
    }

    internal fun <E> handleServiceError(
        errorConverter: FfiConverterRustBuffer<E>,
        e: E,
        status: UniffiRustCallStatus.Companion,
        code: Byte,
        handleError: (UniffiRustCallStatus.ByValue) -> Unit,
    ) = handleLoweredError(errorConverter, e, status, code, handleError)

    internal fun <E> reportError(
        errorConverter: FfiConverterRustBuffer<E>,
        e: E,
        status: UniffiRustCallStatus.Companion,
        code: Byte,
        handleError: (UniffiRustCallStatus.ByValue) -> Unit,
    ) = handleLoweredError(errorConverter, e, status, code, handleError)

    /**
     * Completes a void future that failed: the result struct carries the error status and goes to
     * the native completion callback with its callback data.
     */
    internal fun invokeCompleteVoid(
        callStatus: UniffiRustCallStatus.ByValue,
        resultStatus: UniffiRustCallStatus.ByValue,
        callback: UniffiForeignFutureCompleteVoid,
        callbackData: Long,
    ) {
        val result = UniffiForeignFutureResultVoid.UniffiByValue(resultStatus)
        result.callStatus = callStatus
        result.write()
        callback.callback(callbackData, result)
    }

    internal fun completeWithStatus(
        callStatus: UniffiRustCallStatus.ByValue,
        resultStatus: UniffiRustCallStatus.ByValue,
        callback: UniffiForeignFutureCompleteVoid,
        callbackData: Long,
    ) = invokeCompleteVoid(callStatus, resultStatus, callback, callbackData)

    /** A hashCode() step for a float field: (hash + hash of the value) * multiplier. */
    @JvmStatic fun hashFloat(value: Float, hash: Int, multiplier: Int): Int = HashUtils.combine(value, hash, multiplier)
}
