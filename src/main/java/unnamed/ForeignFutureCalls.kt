package unnamed

import uniffi.gemstone.FfiConverter
import uniffi.gemstone.RustBuffer
import uniffi.gemstone.UniffiForeignFutureCompleteRustBuffer
import uniffi.gemstone.UniffiForeignFutureCompleteVoid
import uniffi.gemstone.UniffiForeignFutureResultRustBuffer
import uniffi.gemstone.UniffiForeignFutureResultVoid
import uniffi.gemstone.UniffiLib
import uniffi.gemstone.UniffiRustCallStatus
import uniffi.gemstone.UniffiRustFutureContinuationCallback

/**
 * The calls the bindings' async lambdas make, as Java-callable functions that return their result
 * as a value: completing a foreign future of a Kotlin store (a value lowered into the result, or
 * an error status), and polling / freeing a native future by its return type.
 */
internal object ForeignFutureCalls {
    /** A void store method finished: the result carries a default (success) call status. */
    @JvmStatic
    fun completeVoid(callback: UniffiForeignFutureCompleteVoid, callbackData: Long, value: Unit): Any {
        val result = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
        result.write()
        callback.callback(callbackData, result)
        return value
    }

    /** A void store method failed with [status]. */
    @JvmStatic
    fun failVoid(callback: UniffiForeignFutureCompleteVoid, callbackData: Long, status: UniffiRustCallStatus.ByValue): Any {
        callback.callback(callbackData, UniffiForeignFutureResultVoid.UniffiByValue(status))
        return Unit
    }

    /** A store method returned [value]: it is lowered with [converter] next to a success status. */
    @JvmStatic
    fun <T> completeBuffer(
        callback: UniffiForeignFutureCompleteRustBuffer,
        callbackData: Long,
        converter: FfiConverter<T, RustBuffer.ByValue>,
        value: T,
    ): Any {
        val result = UniffiForeignFutureResultRustBuffer.UniffiByValue(converter.lower(value), UniffiRustCallStatus.ByValue())
        result.write()
        callback.callback(callbackData, result)
        return Unit
    }

    /** A value-returning store method failed with [status]; the value buffer stays empty. */
    @JvmStatic
    fun failBuffer(callback: UniffiForeignFutureCompleteRustBuffer, callbackData: Long, status: UniffiRustCallStatus.ByValue): Any {
        callback.callback(callbackData, UniffiForeignFutureResultRustBuffer.UniffiByValue(RustBuffer.ByValue(), status))
        return Unit
    }

    @JvmStatic
    fun pollVoid(future: Long, continuation: UniffiRustFutureContinuationCallback, data: Long): Any {
        UniffiLib.ffi_gemstone_rust_future_poll_void(future, continuation, data)
        return Unit
    }

    @JvmStatic
    fun pollBuffer(future: Long, continuation: UniffiRustFutureContinuationCallback, data: Long): Any {
        UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, continuation, data)
        return Unit
    }

    @JvmStatic
    fun pollI8(future: Long, continuation: UniffiRustFutureContinuationCallback, data: Long): Any {
        UniffiLib.ffi_gemstone_rust_future_poll_i8(future, continuation, data)
        return Unit
    }

    @JvmStatic
    fun pollU32(future: Long, continuation: UniffiRustFutureContinuationCallback, data: Long): Any {
        UniffiLib.ffi_gemstone_rust_future_poll_u32(future, continuation, data)
        return Unit
    }

    @JvmStatic
    fun freeVoid(future: Long): Any {
        UniffiLib.ffi_gemstone_rust_future_free_void(future)
        return Unit
    }

    @JvmStatic
    fun freeBuffer(future: Long): Any {
        UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future)
        return Unit
    }

    /** The lift of a void result: nothing to read. */
    @JvmStatic
    fun liftVoid(value: Unit): Any = value
}
