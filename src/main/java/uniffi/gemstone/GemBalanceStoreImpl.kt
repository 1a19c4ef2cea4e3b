/*
 * Wraps a native balance store reached through a numeric handle and exposes its operations as
 * suspend functions. Each operation runs through callWithHandle, which raises a shared call
 * counter, clones the handle for the native call and drops the counter again. The native call
 * returns a future, which uniffiRustCallAsync polls, completes, lifts and frees. The counter
 * starts at 1 for the owner, destroy or close removes that share, and whichever decrement reaches
 * zero runs the cleanable, whose action frees the native object.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import unnamed.Logger3

class GemBalanceStoreImpl: Disposable, AutoCloseable, GemBalanceStore
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The action captures only the handle value, so registering it does not tie the action to
        // this wrapper's fields.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // With a handle of 0 there is nothing to free, and uniffiCloneHandle throws, so the
        // suspend methods cannot be used on such an instance.
        this.handle = 0
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Holds one share for the owner plus one per call in progress. For example, with two calls
    // running the count is 3, destroy brings it to 2, and the second call to finish brings it to 0
    // and triggers the clean.
    private val callCounter: AtomicLong = AtomicLong(1)

    // True as soon as destroy has run, even while earlier calls still hold the count above zero
    // and the native object is not yet freed.
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // This only forwards to destroy, whose compare-and-set already lets repeated or concurrent
        // calls do nothing after the first.
        this.destroy()
    }

    // The block gets a cloned handle, not the stored one. In the suspend methods the block only
    // starts the native future, so the count is raised just while the future is created, not for
    // the whole await.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A count of 0 means the owner's share and every call's share are gone, and the
            // cleanable may already have run.
            if (c == 0L) {
                Logger3.fail(this::class.java.simpleName + " object has already been destroyed")
            }
            // Stops c + 1 from wrapping to a negative value, which would break the zero test used
            // to decide when to free.
            if (c == Long.MAX_VALUE) {
                Logger3.fail(this::class.java.simpleName + " call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The clone is taken while this call holds a share, so destroy on another thread
            // cannot drop the count to zero and free the handle before it is cloned.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                 // Reaches zero only when destroy ran during this call, so the last call in
                 // progress frees the native object instead.
                 cleanable?.clean()
            }
        }
    }

    // Holds only the handle, so the registered action does not keep this object reachable.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // A handle of 0 has nothing to free.
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_gemstone_fn_free_gembalancestore(handle, status)
            // A failed free is reported through the status check with the null error handler, not
            // through a typed exception.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    // Returns a new native handle to the same object. Whoever receives it becomes responsible for
    // it; in callWithHandle it is passed straight into the native method call.
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val status = UniffiRustCallStatus()
        val clone = UniffiLib.uniffi_gemstone_fn_clone_gembalancestore(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clone
    }

    

    // The void poll, complete and free functions match a native future that yields no value, so
    // the lift just returns Unit. Native errors are turned into GemServiceException by its
    // ErrorHandler.
    @Throws(GemServiceException::class) override suspend fun 
        `addBalances`(`walletId`: kotlin.String, `assetIds`: List<kotlin.String>, `enabled`: kotlin.Boolean)
        = uniffiRustCallAsync(
                callWithHandle { UniffiLib.uniffi_gemstone_fn_method_gembalancestore_add_balances(it, FfiConverterString.lower(`walletId`), FfiConverterSequenceTypeAssetId.lower(`assetIds`), FfiConverterBoolean.lower(`enabled`)) },
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
                // lift function
                { Unit },
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
    

    

    

    // The result comes back as a Rust buffer that FfiConverterSequenceTypeAssetBalance lifts into
    // a list, and the buffer future is freed after completion.
    @Throws(GemServiceException::class) override suspend fun 
        `getAvailableBalances`(`walletId`: kotlin.String, `assetIds`: List<kotlin.String>): List<AssetBalance>
        = uniffiRustCallAsync(
                callWithHandle { UniffiLib.uniffi_gemstone_fn_method_gembalancestore_get_available_balances(it, FfiConverterString.lower(`walletId`), FfiConverterSequenceTypeAssetId.lower(`assetIds`)) },
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterSequenceTypeAssetBalance.lift(it) },
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
    

    // Uses the same buffer future path as getAvailableBalances, but the result is lifted with the
    // asset ID sequence converter, the same one that lowers the assetIds argument.
    @Throws(GemServiceException::class) override suspend fun 
        `getBalanceAssetIds`(`walletId`: kotlin.String, `assetIds`: List<kotlin.String>): List<kotlin.String>
        = uniffiRustCallAsync(
                callWithHandle { UniffiLib.uniffi_gemstone_fn_method_gembalancestore_get_balance_asset_ids(it, FfiConverterString.lower(`walletId`), FfiConverterSequenceTypeAssetId.lower(`assetIds`)) },
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterSequenceTypeAssetId.lift(it) },
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
    

    // Takes only the wallet ID and lifts the returned buffer into a list of asset ID strings.
    @Throws(GemServiceException::class) override suspend fun 
        `getEnabledAssetIds`(`walletId`: kotlin.String): List<kotlin.String>
        = uniffiRustCallAsync(
                callWithHandle { UniffiLib.uniffi_gemstone_fn_method_gembalancestore_get_enabled_asset_ids(it, FfiConverterString.lower(`walletId`)) },
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterSequenceTypeAssetId.lift(it) },
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
    

    

    // The configuration is lowered through its own converter, and the operation finishes with no
    // value, like addBalances.
    @Throws(GemServiceException::class) override suspend fun 
        `setAssetConfiguration`(`walletId`: kotlin.String, `assetIds`: List<kotlin.String>, `configuration`: GemAssetConfiguration)
        = uniffiRustCallAsync(
                callWithHandle { UniffiLib.uniffi_gemstone_fn_method_gembalancestore_set_asset_configuration(it, FfiConverterString.lower(`walletId`), FfiConverterSequenceTypeAssetId.lower(`assetIds`), FfiConverterTypeGemAssetConfiguration.lower(`configuration`)) },
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
                // lift function
                { Unit },
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
    

    // The balance records are lowered as a single sequence in one call, and the void future path
    // means only errors come back.
    @Throws(GemServiceException::class) override suspend fun 
        `updateBalances`(`walletId`: kotlin.String, `balances`: List<GemBalanceRecord>)
        = uniffiRustCallAsync(
                callWithHandle { UniffiLib.uniffi_gemstone_fn_method_gembalancestore_update_balances(it, FfiConverterString.lower(`walletId`), FfiConverterSequenceTypeGemBalanceRecord.lower(`balances`)) },
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
                // lift function
                { Unit },
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
    

    companion object
}
