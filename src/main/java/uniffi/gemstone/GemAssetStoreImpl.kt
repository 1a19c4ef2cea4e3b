/*
 * Wraps a native asset-store object, reached through a Long handle, behind the GemAssetStore
 * interface, and forwards asset queries and updates to it as suspend calls. Each call goes through
 * callWithHandle, which keeps the object alive and passes a cloned handle to a native method. That
 * native method receives arguments lowered by FfiConverter objects and returns a future.
 * uniffiRustCallAsync then drives that future with the given poll, complete and free functions,
 * lifts the result, and maps errors through GemServiceException.ErrorHandler. Lifetime rests on
 * callCounter, which starts at 1 for the owner and rises by one per in-flight call; destroy drops
 * the owner's count, and whichever decrement reaches zero runs the clean action that frees the
 * native object.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Being AutoCloseable, an instance can be released with use { } as well as by calling destroy
 * directly; after release every further method call throws from callWithHandle.
 */
open class GemAssetStoreImpl: Disposable, AutoCloseable, GemAssetStore {

    /**
     * The marker parameter only selects this overload; the given handle is the one the registered
     * clean action later frees, so it must not be freed elsewhere.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action captures only the handle, not this, so registration does not keep the
        // wrapper reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // Zero is the sentinel that uniffiCloneHandle rejects and UniffiCleanAction skips, and a
        // null cleanable makes every cleanable?.clean() call do nothing.
        this.handle = 0
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1, the owner's reference. Example: a fresh object is 1 and rises to 2 during a
     * call; destroy during that call drops it to 1, and the call's own decrement then reaches 0
     * and cleans.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    /**
     * True once destroy has run, even if an in-flight call still holds the counter above zero and
     * the native object is not yet freed.
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    /**
     * The compare-and-set lets only the first caller take away the initial count, so repeated or
     * concurrent destroy calls cannot decrement twice.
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
     * Delegates to destroy, which is already idempotent; the annotation only serializes close
     * calls on this instance's monitor.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * The counter is held only while block runs; for the suspend methods below that covers
     * creating the native future, not awaiting it.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Reading, checking and then compare-and-setting means a concurrent destroy or call
            // between get and set forces another pass with the fresh value.
            val c = this.callCounter.get()
            // Zero means the last reference is gone and cleaning has run or is running, so no new
            // call may start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // A cloned handle, not handle itself, is passed to the native call; if cloning throws,
            // the finally below still undoes the increment.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Static nested class, so the cleanup action holds no reference to `this`.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * Frees the native object through uniffiRustCall unless the handle is the zero sentinel of
         * a NoHandle instance.
         */
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, nothing to free.
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemassetstore(handle, status)
            }
        }
    }

    /**
     * Returns a new native handle to the same object; on a NoHandle instance it throws
     * InternalException, which is how any method on a fake fails.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        // The original handle stays owned by this wrapper; the clone is what the native method
        // call receives.
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemassetstore(handle, status)
        }
    }

    /**
     * The ids are lowered as an AssetId sequence, and the rust_buffer poll, complete and free trio
     * is used because the result arrives as a serialized buffer that the lift turns into
     * AssetBasic values.
     */
    override suspend fun getAssetBasics(assetIds: List<String>): List<AssetBasic>  =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemassetstore_get_asset_basics(
                    uniffiHandle,
                    FfiConverterSequenceTypeAssetId.lower(assetIds),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeAssetBasic.lift(it) },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )

    /**
     * Same shape as getAssetBasics, but the returned buffer is lifted with the same AssetId
     * sequence converter that lowered the input.
     */
    override suspend fun getAssetIds(assetIds: List<String>): List<String>  =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemassetstore_get_asset_ids(
                    uniffiHandle,
                    FfiConverterSequenceTypeAssetId.lower(assetIds),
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

    /**
     * Same as getAssetBasics, except the buffer is lifted into full Asset values.
     */
    override suspend fun getAssets(assetIds: List<String>): List<Asset>  =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemassetstore_get_assets(
                    uniffiHandle,
                    FfiConverterSequenceTypeAssetId.lower(assetIds),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeAsset.lift(it) },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )

    /**
     * Arguments are lowered in the order walletId then filters, matching the native method's
     * parameter order; the result is lifted as a list of Asset.
     */
    override suspend fun getWalletAssets(walletId: String, filters: List<GemAssetFilter>): List<Asset>  =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemassetstore_get_wallet_assets(
                    uniffiHandle,
                    FfiConverterString.lower(walletId),
                    FfiConverterSequenceTypeGemAssetFilter.lower(filters),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeAsset.lift(it) },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )

    /**
     * Uses the void poll, complete and free variants since nothing comes back; the lift yields
     * Unit, and failures surface as exceptions mapped by GemServiceException.ErrorHandler.
     */
    override suspend fun saveAsset(asset: AssetFull) =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemassetstore_save_asset(
                    uniffiHandle,
                    FfiConverterTypeAssetFull.lower(asset),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )

    /**
     * Same void pattern as saveAsset, with the whole list lowered as one AssetBasic sequence.
     */
    override suspend fun saveAssets(assets: List<AssetBasic>) =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemassetstore_save_assets(
                    uniffiHandle,
                    FfiConverterSequenceTypeAssetBasic.lower(assets),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )

    /**
     * Sends the id list as one AssetId sequence through the void future functions; only errors
     * come back.
     */
    override suspend fun setBuyableAssets(assetIds: List<String>) =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemassetstore_set_buyable_assets(
                    uniffiHandle,
                    FfiConverterSequenceTypeAssetId.lower(assetIds),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )

    /**
     * Same pattern as setBuyableAssets, calling the native sellable-assets method.
     */
    override suspend fun setSellableAssets(assetIds: List<String>) =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemassetstore_set_sellable_assets(
                    uniffiHandle,
                    FfiConverterSequenceTypeAssetId.lower(assetIds),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )

    /**
     * Same pattern as setBuyableAssets, calling the native stakeable-assets method.
     */
    override suspend fun setStakeableAssets(assetIds: List<String>) =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemassetstore_set_stakeable_assets(
                    uniffiHandle,
                    FfiConverterSequenceTypeAssetId.lower(assetIds),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )

    /**
     * Same pattern as setBuyableAssets, calling the native swappable-assets method.
     */
    override suspend fun setSwappableAssets(assetIds: List<String>) =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemassetstore_set_swappable_assets(
                    uniffiHandle,
                    FfiConverterSequenceTypeAssetId.lower(assetIds),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )

    /**
     * Empty, but its presence lets extension members be declared on GemAssetStoreImpl.Companion.
     */
    companion object
}
