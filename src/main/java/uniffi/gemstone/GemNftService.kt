/*
 * Wraps a native NFT service object, reached through a handle, so Kotlin can refresh data, build a
 * list screen and load asset data. The public constructor lowers the API client, store and session
 * service and receives a new handle. Each method runs through callWithHandle, which raises a call
 * counter, passes a cloned handle to the native call and lowers the counter afterwards. The
 * counter starts at 1 for the object's own reference, and destroy drops that reference once.
 * Whichever decrement reaches zero runs the registered cleaner, which frees the handle.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class GemNftService: Disposable, AutoCloseable, GemNftServiceInterface
 {

     /**
     * @suppress
     */
    @Deprecated(
        "Consumers should not call this directly",
        replaceWith = ReplaceWith("noHandle"),
    )
    // Builds an object with handle 0 and no cleaner, so nothing is freed natively and
    // uniffiCloneHandle throws on it.
    @Suppress("UNUSED_PARAMETER", "DEPRECATION")
    constructor(noHandle: NoHandle) {
        @Suppress("DEPRECATION")
        this.handle = 0
        this.cleanable = null
    }

    @Suppress("DEPRECATION")
    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The cleaner action holds only the handle, so registering it does not keep this object
        // reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    /**
     * @suppress
     */
    @Suppress("DEPRECATION")
    val handle: Long
    /**
     * @suppress
     */
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the object's own reference, and each running call adds 1. Reaching 0 means
    // the native handle is freed or about to be.
    private val callCounter: AtomicLong = AtomicLong(1L)

    /**
     * @suppress
     */
    public constructor(`api`: GemDeviceApiClient, `store`: GemNftStore, `session`: BrireRiaSessionService) : 
        this(UniffiWithHandle, 
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_constructor_gemnftservice_new(FfiConverterTypeGemDeviceApiClient.lower(`api`), FfiConverterTypeGemNftStore.lower(`store`), FfiConverterTypeBrireRiaSessionService.lower(`session`), _status)
        }
    )

    /**
     * @suppress
     */
    override fun destroy() {
        // compareAndSet makes repeated or concurrent destroy calls drop the object's own reference
        // only once.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // If a call is still running, its own decrement reaches zero instead. Example: the
            // counter is 2 during one call, destroy makes it 1, and the call's finally makes it 0
            // and cleans.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // @Synchronized only serializes close calls; destroy relies on the atomic flag for its
    // once-only behaviour.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * @suppress
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means the handle has been released, so no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE, so the counter cannot wrap to a negative
            // value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets a handle from the native clone function, not the stored handle
            // itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't free it.
                return
            }
            // Frees the native object behind the handle.
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemnftservice(handle, status)
            }
        }
    }

    /**
     * @suppress
     */
    @Suppress("DEPRECATION")
    fun uniffiCloneHandle(): Long {
        // A NoHandle object has handle 0 and nothing to clone, so this is treated as an internal
        // error.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemnftservice(handle, status)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    override suspend fun `refresh`(`hasContent`: kotlin.Boolean) : GemRefreshResult {
        // The counter is raised only while the native method creates the future, not while it is
        // polled. The result buffer is lifted into a GemRefreshResult, and no declared error type
        // is mapped.
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemnftservice_refresh(
                    uniffiHandle,
                    FfiConverterBoolean.lower(`hasContent`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeGemRefreshResult.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }
    

    // Runs synchronously: it lowers the NFT data, list and load state, calls native code with the
    // cloned handle and lifts the returned buffer into a GemNftListScreen.
    override fun `listScreen`(`data`: List<NftData>, `list`: GemNftList, `state`: GemLoadState) : GemNftListScreen {
        return FfiConverterTypeGemNftListScreen.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemnftservice_list_screen(
                    it,
                    FfiConverterSequenceTypeNFTData.lower(`data`),
                    FfiConverterTypeGemNftList.lower(`list`),
                    FfiConverterTypeGemLoadState.lower(`state`),
                    _status,
                )
            }
            }
        )
    }
    

    @Suppress("UNUSED_PARAMETER")
    @Throws(GemServiceException::class) override suspend fun `ensureAsset`(`assetId`: kotlin.String) : NftAssetData {
        // Follows the same async path as refresh, but native errors pass through
        // GemServiceException.ErrorHandler, so failures surface as GemServiceException.
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemnftservice_ensure_asset(
                    uniffiHandle,
                    FfiConverterString.lower(`assetId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeNFTAssetData.lift(it) },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }
    

    companion object
}
