package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GemReceiveService: Disposable, AutoCloseable, GemReceiveServiceInterface
{

    /**
     * @suppress
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // Zero marks an object with no Rust side, and uniffiCloneHandle rejects it.
        this.handle = 0
        // No cleaner is registered, so nothing is ever freed for this object.
        this.cleanable = null
    }

    constructor(balances: GemBalanceService, assets: GemAssetsService, recentActivity: GemRecentActivityService) : 
        this(UniffiWithHandle, 
    uniffiRustCall() { status ->
        UniffiLib.uniffi_gemstone_fn_constructor_gemreceiveservice_new(
            FfiConverterTypeGemBalanceService.lower(balances),FfiConverterTypeGemAssetsService.lower(assets),FfiConverterTypeGemRecentActivityService.lower(recentActivity),status)
    })

    
    

    internal constructor(withHandleTag: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Frees the Rust object once this wrapper becomes unreachable, even if destroy is never
        // called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        // Each call gets its own clone of the handle, not the stored one.
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemreceiveservice(handle, status)
        }
    }

    // Suspends until the Rust future completes; failures come back through
    // GemServiceException.ErrorHandler.
    open override suspend fun `asset`(`assetId`: kotlin.String): Asset {
        return      uniffiRustCallAsync(
        callWithHandle { handle ->
            UniffiLib.uniffi_gemstone_fn_method_gemreceiveservice_asset(
                    handle,FfiConverterString.lower(`assetId`),
            )
        },
    
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, status) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterTypeAsset.lift(it) },
        // Error FFI converter
        GemServiceException.ErrorHandler,
    )
    }

    
    
    // Unlike the other members this blocks the calling thread until Rust returns.
    open override fun `assetState`(`asset`: Asset): GemReceiveAssetState =
        callWithHandle {
            uniffiRustCall() { status -> UniffiLib.uniffi_gemstone_fn_method_gemreceiveservice_asset_state(
                    it, FfiConverterTypeAsset.lower(`asset`),  status)
            }
        }.let {
            FfiConverterTypeGemReceiveAssetState.lift(it)
        }
    

    open override suspend fun `enableAsset`(`walletId`: kotlin.String, `assetId`: kotlin.String)
        {
            // Void future, so the result lifts to Unit and only errors matter.
            uniffiRustCallAsync(
        callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemreceiveservice_enable_asset(
                    it,FfiConverterString.lower(`walletId`),FfiConverterString.lower(`assetId`),
                )
        },
        
        { future, callback, continuation -> 
            UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation)
        },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
        // lift function
        { Unit },
        
        // Error FFI converter
        GemServiceException.ErrorHandler,
    )
        }
    

    open override suspend fun `updateAsset`(`assetId`: kotlin.String)
        {
            uniffiRustCallAsync(
        callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemreceiveservice_update_asset(
                    it,FfiConverterString.lower(`assetId`),
                )
        },
        
        { future, callback, continuation -> 
            UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation)
        },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
        // lift function
        { Unit },
        
        // Error FFI converter
        GemServiceException.ErrorHandler,
    )
        }
    
    

    
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Lets use {} release the object; repeat calls do nothing.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the object itself; each running callWithHandle adds one more.
    private val callCounter: AtomicLong = AtomicLong(1)

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means cleanup has already run, so the handle must not be used.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Frees here when destroy happened while this call was running.
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemreceiveservice(handle, status)
            }
        }
    }

    companion object
    

}
