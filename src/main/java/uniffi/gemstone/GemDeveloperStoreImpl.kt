/*
 * Wraps a native gemstone developer-store object, held as a Long handle, and exposes its clear and
 * banner-state operations as suspend functions. Each operation runs inside callWithHandle, which
 * bumps callCounter, passes a cloned handle to a native method that returns a future, and releases
 * the counter again. uniffiRustCallAsync then polls, completes and frees that future, and maps
 * failures through GemServiceException.ErrorHandler. destroy or close drops the object's own count
 * of one, and whichever of destroy or an in-flight call brings the counter to zero runs cleanable,
 * which frees the native object through UniffiCleanAction.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class GemDeveloperStoreImpl : Disposable, AutoCloseable, GemDeveloperStore {

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        // Registering the clean action here ties freeing the native object to this instance's
        // cleanable, which is what destroy and callWithHandle trigger.
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Creates an object without a Rust handle. Any attempt to call into Rust through
     * an object constructed this way will fail.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // With handle 0 and no cleanable, destroy frees nothing, UniffiCleanAction returns at
        // once, and every operation fails in uniffiCloneHandle.
        this.handle = 0L
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference, and each in-flight call adds one. For example,
     * if destroy runs during a call, the counter goes 2 to 1, and the call's final decrement to 0
     * performs the cleanup.
     */
    private val callCounter = AtomicLong(1)

    /**
     * Repeated calls are no-ops, so the initial count is released exactly once and the counter
     * cannot go below the in-flight calls.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * The wasDestroyed compareAndSet already makes destroy idempotent, so close only adds
     * serialization with other synchronized callers.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Note: try/finally pattern used to decrement the call counter.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // This loop rereads the counter and retries if another thread changed it between get and
        // compareAndSet. It refuses 0, meaning already cleaned up, and Long.MAX_VALUE, where
        // adding one would overflow.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The clone happens inside try, so the counter is released even when cloning throws.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement aways matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * This method does not touch callCounter, so it is guarded against concurrent freeing only
     * when reached through callWithHandle.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemdeveloperstore(handle, status)
        }
    }

    /**
     * This becomes true as soon as destroy runs, even while in-flight calls still keep the native
     * object alive.
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    @Throws(GemServiceException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `clearBanners`(): Unit {
        // callWithHandle runs eagerly as an argument, so the counter is released once the native
        // method returns the future, before that future is awaited. The poll, complete and free
        // lambdas use the void future variants, and lift discards the empty result as Unit.
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemdeveloperstore_clear_banners(
                    uniffiHandle,
                )
            },
            { future, callback, continuation ->  UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation ->  UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future ->  UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { _ -> Unit },
            // Error FFI converter
            GemServiceException.ErrorHandler
        )
    }

    @Throws(GemServiceException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `clearDelegations`(): Unit {
        // This uses the same void-future pattern as clearBanners, with the clear_delegations
        // native method.
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemdeveloperstore_clear_delegations(
                    uniffiHandle,
                )
            },
            { future, callback, continuation ->  UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation ->  UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future ->  UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { _ -> Unit },
            // Error FFI converter
            GemServiceException.ErrorHandler
        )
    }

    @Throws(GemServiceException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `clearPrices`(): Unit {
        // This uses the same void-future pattern as clearBanners, with the clear_prices native
        // method.
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemdeveloperstore_clear_prices(
                    uniffiHandle,
                )
            },
            { future, callback, continuation ->  UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation ->  UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future ->  UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { _ -> Unit },
            // Error FFI converter
            GemServiceException.ErrorHandler
        )
    }

    @Throws(GemServiceException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `clearTokens`(): Unit {
        // This uses the same void-future pattern as clearBanners, with the clear_tokens native
        // method.
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemdeveloperstore_clear_tokens(
                    uniffiHandle,
                )
            },
            { future, callback, continuation ->  UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation ->  UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future ->  UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { _ -> Unit },
            // Error FFI converter
            GemServiceException.ErrorHandler
        )
    }

    @Throws(GemServiceException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `clearTransactions`(): Unit {
        // This uses the same void-future pattern as clearBanners, with the clear_transactions
        // native method.
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemdeveloperstore_clear_transactions(
                    uniffiHandle,
                )
            },
            { future, callback, continuation ->  UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation ->  UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future ->  UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { _ -> Unit },
            // Error FFI converter
            GemServiceException.ErrorHandler
        )
    }

    @Throws(GemServiceException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `clearValidators`(): Unit {
        // This uses the same void-future pattern as clearBanners, with the clear_validators native
        // method.
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemdeveloperstore_clear_validators(
                    uniffiHandle,
                )
            },
            { future, callback, continuation ->  UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation ->  UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future ->  UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { _ -> Unit },
            // Error FFI converter
            GemServiceException.ErrorHandler
        )
    }

    @Throws(GemServiceException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `updateBannerStates`(`from`: BannerState, `to`: BannerState): Unit {
        // Both BannerState values are lowered through FfiConverterTypeBannerState and passed after
        // the handle in from, to order. Swapping them would change which state the native side
        // converts from.
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemdeveloperstore_update_banner_states(
                    uniffiHandle,
                    FfiConverterTypeBannerState.lower(`from`),FfiConverterTypeBannerState.lower(`to`),
                )
            },
            { future, callback, continuation ->  UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation ->  UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future ->  UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { _ -> Unit },
            // Error FFI converter
            GemServiceException.ErrorHandler
        )
    }

    // Frees the Rust object behind the handle when the owner is cleaned up.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * This holds only the Long handle, not the owning object, so running it needs nothing from
         * the owner.
         */
        override fun run() {
            // A zero handle comes from the NoHandle constructor and has no native object to free.
            if (handle == 0L) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemdeveloperstore(handle, status)
            }
        }
    }

    companion object
}
