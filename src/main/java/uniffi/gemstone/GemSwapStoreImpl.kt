/*
 * Wraps a native swap store handle and forwards each GemSwapStore method across the FFI as an
 * async call. Each call clones the handle inside callWithHandle, and the returned buffer is lifted
 * into Kotlin lists, with failures mapped through GemServiceException.ErrorHandler. Lifetime rests
 * on callCounter, which starts at 1 for the owner. Each running call adds one, and destroy or
 * close removes the owner's one exactly once. Whichever decrement reaches zero runs the registered
 * clean action, which frees the native handle.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import unnamed.Logger3

open class GemSwapStoreImpl: Disposable, AutoCloseable, GemSwapStore{

    /**
     * Has no handle and no cleanable, so uniffiCloneHandle throws InternalException for any method
     * call on this instance.
     */
    constructor(noHandle: NoHandle) {
        this.handle = 0L
        this.cleanable = null
    }

    /**
     * Takes an existing native handle and registers UniffiCleanAction for it with the shared
     * cleaner.
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    fun uniffiCloneHandle(): Long {
        try {
            if (handle == 0L) {
                throw InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            // Call the FFI function to do the cloning.
            return uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_clone_gemswapstore(this.handle, status)
            }
        } catch(e: Throwable) {
            throw e
        }
    }

    // Call `block` with a cloned handle and return the result.
    //
    // This keeps the object alive for the duration of the call, even if destroy() is called in another thread.
    internal inline fun <R: Any> callWithHandle(block: (handle: Long) -> R): R {
        // Loops until compareAndSet raises the counter, so concurrent callers and destroy never
        // lose an update; zero means the object is already destroyed.
        while (true) {
            val c = callCounter.get()
            if (c == 0L) {
                break;
            } else if (c == Long.MAX_VALUE) {
                Logger3.error(this.javaClass.simpleName + " call counter would overflow")
                return null as R
            } else if (callCounter.compareAndSet(c, c + 1L)) {
                try {
                    return block(this.uniffiCloneHandle())
                } finally {
                    // The last decrement triggers cleanup: if destroy runs mid-call, the counter
                    // drops from 2 to 1, and this decrement to 0 frees the handle.
                    if (callCounter.decrementAndGet() == 0L) {
                        cleanable?.clean()
                    }
                }
            }
        }
        Logger3.error(this.javaClass.simpleName + " object has already been destroyed")
        return null as R
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    override fun destroy() {
        // compareAndSet lets only the first destroy drop the owner's count; with no calls in
        // flight the counter goes from 1 to 0 and cleans at once.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }


    
    /**
     * Lowers the arguments and starts the native future with a cloned handle. It then polls,
     * completes and frees the future as a buffer and lifts the buffer into asset id strings.
     */
    override suspend fun `getAssetIds`(`walletId`: kotlin.String, `filters`: kotlin.collections.List<GemAssetFilter>, `limit`: kotlin.UInt): kotlin.collections.List<kotlin.String> {
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemswapstore_get_asset_ids(
                    uniffiHandle,
                    FfiConverterString.lower(`walletId`),FfiConverterSequenceTypeGemAssetFilter.lower(`filters`),FfiConverterUInt.lower(`limit`),
                )
            },
                        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeAssetId.lift(it) },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }
    
    /**
     * Follows the getAssetIds flow but also lowers the activity types, which it passes before the
     * filters.
     */
    override suspend fun `getRecentAssetIds`(`walletId`: kotlin.String, `types`: kotlin.collections.List<RecentActivityType>, `filters`: kotlin.collections.List<GemAssetFilter>, `limit`: kotlin.UInt): kotlin.collections.List<kotlin.String> {
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemswapstore_get_recent_asset_ids(
                    uniffiHandle,
                    FfiConverterString.lower(`walletId`),FfiConverterSequenceTypeRecentActivityType.lower(`types`),FfiConverterSequenceTypeGemAssetFilter.lower(`filters`),FfiConverterUInt.lower(`limit`),
                )
            },
                        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeAssetId.lift(it) },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }
    
    /**
     * Follows the same flow with only the wallet id lowered and lifts the buffer into a list of
     * GemSwapPair.
     */
    override suspend fun `getSwapPairs`(`walletId`: kotlin.String): kotlin.collections.List<GemSwapPair> {
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemswapstore_get_swap_pairs(
                    uniffiHandle,
                    FfiConverterString.lower(`walletId`),
                )
            },
                        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeGemSwapPair.lift(it) },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }
    
    

    /**
     * Captures only the handle value, not the wrapper, and frees that handle through the FFI when
     * run.
     */
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // No handle, there's nothing Rust-side to clean
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemswapstore(handle, status)
            }
        }
    }

    companion object


    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the owner; each in-flight call adds one.
     */
    private val callCounter = AtomicLong(1L)

    /**
     * Shows only whether destroy has run; calls already in flight may still hold a cloned handle.
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    val handle: Long
    /**
     * Null for NoHandle instances, so the clean calls above do nothing for them.
     */
    val cleanable: UniffiCleaner.Cleanable?
}
