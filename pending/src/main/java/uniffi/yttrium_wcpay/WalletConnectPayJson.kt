/*
 * Wraps a native object reached through an opaque long handle and exposes four suspend methods
 * that each send one request string and return the native reply as a string. Native lifetime is
 * reference counted: callCounter starts at 1 for the owner, callWithHandle adds one for each call
 * in progress, and destroy removes the owner's share once. Whichever decrement reaches zero runs
 * the registered cleaner, whose action frees the native object. Each method passes a fresh clone
 * of the handle to native code, and uniffiRustCallAsync drives the returned future, mapping
 * failures through PayJsonException.ErrorHandler.
 */
package uniffi.yttrium_wcpay

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

// Handle to a native WalletConnect Pay object whose requests are passed as JSON strings.
open class WalletConnectPayJson: Disposable, AutoCloseable, WalletConnectPayJsonInterface
{

    /**
    * @suppress
    *
    * Creates an object without a native counterpart; its handle is 0.
    */
    constructor(noHandle: NoHandle) {
        // A handle of 0 marks an object with no native side: UniffiCleanAction skips freeing it
        // and uniffiCloneHandle refuses it; with no cleanable, destroy frees nothing.
        this.handle = 0
        this.cleanable = null
    }

    internal constructor(withHandle: UniffiWithHandle, handle: kotlin.Long) {
        this.handle = handle
        // Registering with the cleaner ties the native free to this wrapper, so UniffiCleanAction
        // can run when the object becomes unreachable, not only when destroy is called.
        this.cleanable =
            UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // The config string is lowered to native form; a native error surfaces as PayJsonException,
    // otherwise the new handle goes to the internal constructor.
    @Throws(PayJsonException::class) constructor(`sdkConfig`: kotlin.String) :
        this(
    UniffiWithHandle,
    uniffiRustCallWithError(PayJsonException) { _status ->
    UniffiLib.uniffi_yttrium_fn_constructor_walletconnectpayjson_new(
        FfiConverterString.lower(`sdkConfig`),_status)
}
    )

    /**
    * @suppress
    */
    override fun destroy() {
        // compareAndSet makes repeated destroy or close calls no-ops, so the owner's count is
        // removed only once. Example: with two calls running the counter is 3; destroy leaves 2,
        // and the second call to finish brings it to 0 and cleans.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // close only delegates to destroy, so a Kotlin use block releases the owner's count on exit.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the owner; 0 means the native object has been or is being freed.
    private val callCounter: AtomicLong = AtomicLong(1L)

    val handle: kotlin.Long
    val cleanable: UniffiCleaner.Cleanable?

    /**
    * @suppress
    */
    internal inline fun <R> callWithHandle(block: (handle: kotlin.Long) -> R): R {
        // Count the call so the native object is not freed while it runs
        while (true) {
            // The get/compareAndSet loop retries when another thread changes the counter in
            // between, so a counter already at 0 is never raised back to 1 and a freed handle is
            // never used.
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
            if (this.callCounter.compareAndSet(c, c + 1L)) break
        }
        try {
            // The block receives a clone of the handle rather than this.handle itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // Free the native object once the last call after destroy() has finished
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    class UniffiCleanAction(
        private val handle: kotlin.Long
    ) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_yttrium_fn_free_walletconnectpayjson(handle, status)
            }
        }
    }

    /**
    * @suppress
    */
    fun uniffiCloneHandle(): kotlin.Long {
        // Cloning needs a real native object, so NoHandle objects fail here instead of passing 0
        // to native code.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall { status ->
            UniffiLib.uniffi_yttrium_fn_clone_walletconnectpayjson(handle, status)
        }
    }

    @Throws(PayJsonException::class)
    override suspend fun confirmPayment(`requestJson`: kotlin.String) : kotlin.String {
        // callWithHandle wraps only the synchronous native call that creates the future, so the
        // counter is released before the future is awaited. The three lambdas poll, complete and
        // free that future, and the result buffer is lifted to a String.
        return uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_yttrium_fn_method_walletconnectpayjson_confirm_payment(
                uniffiHandle,
                FfiConverterString.lower(`requestJson`),
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_yttrium_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_yttrium_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_yttrium_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterString.lift(it) },
        // Error FFI converter
        PayJsonException.ErrorHandler,
    )
    }

    @Throws(PayJsonException::class)
    override suspend fun getPaymentOptions(`requestJson`: kotlin.String) : kotlin.String {
        // Same pattern as confirmPayment, calling the native payment-options method.
        return uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_yttrium_fn_method_walletconnectpayjson_get_payment_options(
                uniffiHandle,
                FfiConverterString.lower(`requestJson`),
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_yttrium_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_yttrium_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_yttrium_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterString.lift(it) },
        // Error FFI converter
        PayJsonException.ErrorHandler,
    )
    }

    @Throws(PayJsonException::class)
    override suspend fun getPaymentStatus(`requestJson`: kotlin.String) : kotlin.String {
        // Same pattern as confirmPayment, calling the native payment-status method.
        return uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_yttrium_fn_method_walletconnectpayjson_get_payment_status(
                uniffiHandle,
                FfiConverterString.lower(`requestJson`),
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_yttrium_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_yttrium_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_yttrium_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterString.lift(it) },
        // Error FFI converter
        PayJsonException.ErrorHandler,
    )
    }

    @Throws(PayJsonException::class)
    override suspend fun getRequiredPaymentActions(`requestJson`: kotlin.String) : kotlin.String {
        // Same pattern as confirmPayment, calling the native required-payment-actions method.
        return uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_yttrium_fn_method_walletconnectpayjson_get_required_payment_actions(
                uniffiHandle,
                FfiConverterString.lower(`requestJson`),
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_yttrium_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_yttrium_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_yttrium_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterString.lift(it) },
        // Error FFI converter
        PayJsonException.ErrorHandler,
    )
    }

    
    companion object

}
