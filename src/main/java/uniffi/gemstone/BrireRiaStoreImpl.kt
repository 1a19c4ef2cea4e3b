/*
 * Wraps a native wallet store, reached through a Long handle, as a Kotlin object whose suspend
 * methods each clone the handle, start a native future and await it with uniffiRustCallAsync,
 * using poll, complete and free functions that match the result type. Lifetime is shared through
 * callCounter. It starts at 1 for the owner, and each running call adds one. Whoever brings it to
 * 0 (destroy or the last call to finish) runs the cleanable, whose UniffiCleanAction frees the
 * handle.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class BrireRiaStoreImpl : Disposable, AutoCloseable, BrireRiaStore {

    /**
     * Handle to the native store; 0 marks a NoHandle instance, which uniffiCloneHandle rejects and
     * UniffiCleanAction skips.
     */
    val handle: Long
    /**
     * Null for NoHandle instances, so every cleanable?.clean() call does nothing there.
     */
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the owner's own reference; once it reaches 0, callWithHandle refuses any new
     * call.
     */
    private val callCounter = AtomicLong(1)

    /**
     * withHandle only selects this constructor; the handle is registered with UniffiLib.CLEANER
     * together with the action that frees it.
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Builds an instance that owns no native object.
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    /**
     * compareAndSet lets repeated destroy or close calls drop the owner's reference only once. If
     * calls are still running, the counter stays above 0 and the last call to finish cleans
     * instead: counter 3 (owner plus two calls) becomes 2 here, then 1 and 0 as the calls end.
     */
    override fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * The lock only serializes close callers; destroy itself relies on the atomic flag and
     * counter.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Raises the call counter so the native object stays alive while the block runs.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Retries whenever another thread changed the counter between get and compareAndSet, so
        // the increment is never applied to a stale value.
        do {
            val c = this.callCounter.get()
            // 0 means the last reference was already released and cleaning has run or is running,
            // so no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        try {
            // The block receives a cloned handle, not handle itself. The finally drops the counter
            // even if cloning or the block throws. In the suspend methods below, the block only
            // starts the native future, so the counter is released before that future is awaited.
            return block(this.uniffiCloneHandle())
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Asks the native side for another handle to the same store and checks the call status with
     * UniffiNullRustCallStatusErrorHandler before returning it.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_gemstone_fn_clone_gemwalletstore(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * Frees the native store behind the handle; a 0 handle returns early, so NoHandle objects
         * make no native call.
         */
        override fun run() {
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_gemstone_fn_free_gemwalletstore(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * The wallet is lowered inside the block before the native call. The void future functions are
     * used, the lift returns Unit, and errors go through GemServiceException.ErrorHandler.
     */
    override suspend fun `addWallet`(`wallet`: Wallet) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_gemstone_fn_method_gemwalletstore_add_wallet(it, FfiConverterTypeWallet.lower(`wallet`)) },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }

    /**
     * The native result arrives as an i8 and FfiConverterBoolean lifts it into the returned
     * Boolean.
     */
    override suspend fun `deleteWallet`(`walletId`: kotlin.String): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_gemstone_fn_method_gemwalletstore_delete_wallet(it, FfiConverterString.lower(`walletId`)) },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }

    /**
     * Uses the rust_buffer future functions; FfiConverterOptionalTypeWallet decodes the buffer
     * into a Wallet or null.
     */
    override suspend fun `getWallet`(`walletId`: kotlin.String): Wallet? {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_gemstone_fn_method_gemwalletstore_get_wallet(it, FfiConverterString.lower(`walletId`)) },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypeWallet.lift(it) },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }

    /**
     * Passes only the cloned handle; FfiConverterSequenceTypeWallet decodes the returned buffer as
     * a list.
     */
    override suspend fun `getWallets`(): List<Wallet> {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_gemstone_fn_method_gemwalletstore_get_wallets(it) },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeWallet.lift(it) },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }

    /**
     * imageUrl may be null and is lowered by FfiConverterOptionalString, while walletId must be
     * non-null.
     */
    override suspend fun `setImageUrl`(`walletId`: kotlin.String, `imageUrl`: kotlin.String?) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_gemstone_fn_method_gemwalletstore_set_image_url(it, FfiConverterString.lower(`walletId`), FfiConverterOptionalString.lower(`imageUrl`)) },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }

    /**
     * Both strings are lowered with FfiConverterString; the result is void, so only errors reach
     * the caller.
     */
    override suspend fun `setName`(`walletId`: kotlin.String, `name`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_gemstone_fn_method_gemwalletstore_set_name(it, FfiConverterString.lower(`walletId`), FfiConverterString.lower(`name`)) },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }

    /**
     * pinned is lowered by FfiConverterBoolean; as in setName, only a failure reaches the caller.
     */
    override suspend fun `setPinned`(`walletId`: kotlin.String, `pinned`: kotlin.Boolean) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_gemstone_fn_method_gemwalletstore_set_pinned(it, FfiConverterString.lower(`walletId`), FfiConverterBoolean.lower(`pinned`)) },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }

    companion object
}
