/*
 * Wraps a native object handle and exposes its wallet session operations as Kotlin calls. The
 * handle is guarded by an atomic counter that starts at 1. Each call through callWithHandle raises
 * the counter, passes a cloned handle to the native function, then lowers it again. destroy
 * removes the initial count, and whichever decrement reaches zero runs the cleaner that frees the
 * native object. Suspend methods get a native future this way and hand it to uniffiRustCallAsync,
 * which polls it, completes it into a RustBuffer, frees it and lifts the buffer into Kotlin types.
 * The currentWalletId property instead calls synchronously, and every native error is mapped
 * through GemServiceException.ErrorHandler.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class BrireRiaSessionService: Disposable, AutoCloseable, BrireRiaSessionServiceInterface
 {

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Ties UniffiCleanAction to this wrapper; destroy and callWithHandle call
        // cleanable.clean() once the counter drops to zero.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // A handle of 0 marks an object with no native side: uniffiCloneHandle throws for it, and
        // UniffiCleanAction skips freeing it.
        this.handle = 0
        this.cleanable = null
    }

    // Lowers both stores, calls the native constructor inside uniffiRustCall, and passes the
    // returned handle to the UniffiWithHandle constructor so that a cleaner is registered for it.
    constructor(store: BrireRiaSessionStore, wallets: BrireRiaStore) :
        this(UniffiWithHandle, 
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_constructor_gemwalletsessionservice_new(
                    FfiConverterTypeBrireRiaSessionStore.lower(store),FfiConverterTypeBrireRiaStore.lower(wallets),status)
            }
        )

    /**
     * @suppress
     */
    val handle: Long
    /**
     * @suppress
     */
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Count 1 is the wrapper's own reference and 0 means released. Example: one call in flight
    // gives 2; destroy drops it to 1; when the call finishes it reaches 0 and clean() runs.
    private val callCounter: AtomicLong = AtomicLong(1)

    /**
     * @suppress
     */
    public  override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
                if (this.callCounter.decrementAndGet() == 0L) {
                // Reached here only when no call is in flight; otherwise the last finishing call
                // does the cleaning.
                cleanable?.clean()
            }
        }
    }

    
    @Synchronized
    override fun close() {
        // Calling close more than once is harmless, because destroy's compareAndSet lets only the
        // first call decrement.
        this.destroy()
    }
     

    
    /**
     * @suppress
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Loop until we're able to increment the call counter
        do {
            // If another thread changes the counter between this get and the compareAndSet below,
            // the loop retries with the new value.
            val c = this.callCounter.get()
            if (c == 0L) {
                // Zero means destroy already dropped the last reference and the native object may
                // be freed.
                throw kotlin.IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                // Stops c + 1 from wrapping around to a negative count.
                throw kotlin.IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // The finally block runs even if the block or the clone throws, so the counter always
        // returns to its prior value.
        try {
            // Now we can safely do the method call without the handle being freed concurrently
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy ran while this call was active, this is the final decrement and frees
                // the native object here.
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            // Frees the native object using the original handle, not a clone.
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemwalletsessionservice(handle, status)
            }
        }
    }

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        // Each method call receives its own clone from the native side rather than the stored
        // handle.
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemwalletsessionservice(handle, status)
        }
    }

    // Becomes true as soon as destroy runs, even while in-flight calls still hold the counter and
    // the handle is not yet freed.
    public val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()
    
    @Throws(GemServiceException::class) override suspend fun `ensureCurrentWallet`(): String? {
        // callWithHandle returns as soon as the native method hands back a future, so the counter
        // is released before that future is awaited.
        val callWithHandleResult = callWithHandle {
            return@callWithHandle UniffiLib.uniffi_gemstone_fn_method_gemwalletsessionservice_ensure_current_wallet(
                it
            )
        }
        // Uses the rust_buffer poll, complete and free functions, then lifts the buffer as an
        // optional wallet id string.
        return uniffiRustCallAsync(
            callWithHandleResult,
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeWalletId.lift(it) },
            GemServiceException.ErrorHandler,
        )
    }
    
    @Throws(GemServiceException::class) override suspend fun `getCurrentWallet`(): Wallet? {
        val callWithHandleResult = callWithHandle {
            return@callWithHandle UniffiLib.uniffi_gemstone_fn_method_gemwalletsessionservice_get_current_wallet(
                it
            )
        }
        // Same future flow as ensureCurrentWallet, but the buffer is lifted as an optional Wallet.
        return uniffiRustCallAsync(
            callWithHandleResult,
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeWallet.lift(it) },
            GemServiceException.ErrorHandler,
        )
    }
    
    @get:Throws(GemServiceException::class) @set:Throws(GemServiceException::class) override var `currentWalletId`: String?
        get() =
            FfiConverterOptionalTypeWalletId.lift(callWithHandle {
    // The getter blocks on the native call without any future; the returned buffer is lifted as an
    // optional wallet id.
    uniffiRustCallWithError(GemServiceException.ErrorHandler) { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemwalletsessionservice_get_current_wallet_id(
        it, _status)
}
})
        set(`walletId`) =
            callWithHandle {
    // Lowering as an optional lets null go to the native setter as a value rather than being
    // rejected.
    uniffiRustCallWithError(GemServiceException.ErrorHandler) { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemwalletsessionservice_set_current_wallet_id(
        it,FfiConverterOptionalTypeWalletId.lower(`walletId`), _status)
}
}
    
    
    @Throws(GemServiceException::class) override suspend fun `getWallets`(): List<Wallet> {
        val callWithHandleResult = callWithHandle {
            return@callWithHandle UniffiLib.uniffi_gemstone_fn_method_gemwalletsessionservice_get_wallets(
                it
            )
        }
        // The buffer is lifted as a sequence, so an empty list comes back as an empty Kotlin List.
        return uniffiRustCallAsync(
            callWithHandleResult,
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeWallet.lift(it) },
            GemServiceException.ErrorHandler,
        )
    }
    
    @Throws(GemServiceException::class) override suspend fun `requireCurrentWallet`(): Wallet {
        val callWithHandleResult = callWithHandle {
            return@callWithHandle UniffiLib.uniffi_gemstone_fn_method_gemwalletsessionservice_require_current_wallet(
                it
            )
        }
        // The buffer is lifted with the non-optional Wallet converter, unlike getCurrentWallet.
        return uniffiRustCallAsync(
            callWithHandleResult,
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeWallet.lift(it) },
            GemServiceException.ErrorHandler,
        )
    }
    
    @Throws(GemServiceException::class) override suspend fun `requireWallet`(`walletId`: String): Wallet {
        val callWithHandleResult = callWithHandle {
            // The id string is lowered before the call and passed along with the cloned handle.
            return@callWithHandle UniffiLib.uniffi_gemstone_fn_method_gemwalletsessionservice_require_wallet(
                it,FfiConverterString.lower(`walletId`)
            )
        }
        return uniffiRustCallAsync(
            callWithHandleResult,
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeWallet.lift(it) },
            GemServiceException.ErrorHandler,
        )
    }
    
    

    // The companion object is empty.
    public companion object {
        
    }
    

}
