/*
 * Wraps a native price-alert service, reached through a numeric handle, in a Kotlin object whose
 * methods forward to native functions. Each method goes through callWithHandle, which raises a
 * shared call counter, passes a cloned handle to the native call and lowers the counter afterward.
 * The counter starts at 1 and destroy removes that initial count, so the native object is freed
 * only after destroy has run and no call is in progress. Arguments are converted with FfiConverter
 * lower and results with lift. Suspend methods hand the returned native future to
 * uniffiRustCallAsync with poll, complete and free functions matched to the result type.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GemPriceAlertService: Disposable, AutoCloseable, GemPriceAlertServiceInterface
{

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A handle of 0 marks an object with no native counterpart: uniffiCloneHandle throws on
        // it, and with a null cleanable, destroy and close free nothing.
        this.handle = 0
        this.cleanable = null
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registering here ties UniffiCleanAction for this handle to cleanable, so the clean()
        // calls in destroy and callWithHandle free the native object.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Lowers each of the six collaborators to its FFI form and passes the new native handle to the
    // handle constructor, so the object gets its cleaner registration there.
    constructor(`api`: GemDeviceApiClient, `preferences`: GemPreferencesService, `store`: GemPriceAlertStore, `assets`: GemAssetsService, `device`: GemDeviceService, `permissions`: GemNotificationPermissions) :
        this(
    withHandle = UniffiWithHandle,
    handle = 
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gempricealertservice_new(
        FfiConverterTypeGemDeviceApiClient.lower(`api`),FfiConverterTypeGemPreferencesService.lower(`preferences`),FfiConverterTypeGemPriceAlertStore.lower(`store`),FfiConverterTypeGemAssetsService.lower(`assets`),FfiConverterTypeGemDeviceService.lower(`device`),FfiConverterTypeGemNotificationPermissions.lower(`permissions`),_status)
}
    )

    // wasDestroyed lets destroy act once; callCounter holds 1 for the object itself plus 1 per
    // call in progress, and reaching 0 triggers cleanup.
    private val wasDestroyed = AtomicBoolean(false)
    private val callCounter = AtomicLong(1)

    /**
     * Disconnect the object from the underlying Rust object.
     *
     * It can be called more than once, but once called, interacting with the object
     * causes an `IllegalStateException`.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // With one call in progress the counter is 2, so destroy only lowers it to 1; that
                // call's finally block then reaches 0 and performs the free.
                cleanable?.clean()
            }
        }
    }

    // Lets the object be used with use blocks; repeated calls are harmless because destroy acts
    // only once.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy has run and every call has finished, so the handle may already be
            // freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets the value returned by the native clone function, not the stored
            // handle itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy ran while this call was in progress, this last decrement performs the
                // free.
                cleanable?.clean()
            }
        }
    }

    // Monitor for the native object to allow for cleanup
    val cleanable: UniffiCleaner.Cleanable?

    val handle: Long
    // Throws for the handle-0 object; otherwise asks the native side for a clone of the handle for
    // one call.
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gempricealertservice(handle, status)
        }
    }


    /**
     * Removes the given price alerts.
     */
    override suspend fun  `deletePriceAlerts`(`alerts`: List<PriceAlert>)
    {
        // callWithHandle covers only the start of the native call, which returns a future;
        // awaiting it happens outside the counter. The void result lifts to Unit, and failures map
        // through GemServiceException.ErrorHandler.
        uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gempricealertservice_delete_price_alerts(
            it,
                FfiConverterSequenceTypePriceAlert.lower(`alerts`),
        )
            },
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
                { },
                GemServiceException.ErrorHandler,
            )
        }
    
        // The native result is polled as an i8 and lifted to Boolean by FfiConverterBoolean.
        override suspend fun  `enablePriceAlert`(`alert`: PriceAlert): kotlin.Boolean = 
                uniffiRustCallAsync(
                callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gempricealertservice_enable_price_alert(
                    it,
                    FfiConverterTypePriceAlert.lower(`alert`),
                )
                },
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_i8(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_i8(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_i8(future) },
                { FfiConverterBoolean.lift(it) },
                GemServiceException.ErrorHandler,
            )
        
    // Runs synchronously on the calling thread and lifts the returned value to Currency.
    override fun `getCurrency`(): Currency =
        FfiConverterTypeCurrency.lift(
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gempricealertservice_get_currency(
        it,_status)
}
        }
    )
        
    // Synchronous; the native flag is lifted to Boolean.
    override fun `isEnabled`(): kotlin.Boolean =
        
            FfiConverterBoolean.lift(
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gempricealertservice_is_enabled(
        it,_status)
}
        }
    )
    
    // Synchronous: assetId is lowered as a plain string and the lifted result is a
    // GemPriceAlertSession for that asset.
    override fun `newAlertSession`(`assetId`: kotlin.String, `format`: GemNumberFormat): GemPriceAlertSession =
        FfiConverterTypeGemPriceAlertSession.lift(
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gempricealertservice_new_alert_session(
        it,
        FfiConverterString.lower(`assetId`),FfiConverterTypeGemNumberFormat.lower(`format`),_status)
}
        }
    )
    
    // A null assetId is lowered through the optional converter. This is the only method here that
    // uses UniffiNullRustCallStatusErrorHandler rather than GemServiceException.ErrorHandler. The
    // result comes back in a rust buffer lifted to GemLoadState.
    override suspend fun  `refresh`(`assetId`: kotlin.String?): GemLoadState = 
                uniffiRustCallAsync(
                callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gempricealertservice_refresh(
                    it,
                    FfiConverterOptionalTypeAssetId.lower(`assetId`),
                )
                },
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
                { FfiConverterTypeGemLoadState.lift(it) },
                UniffiNullRustCallStatusErrorHandler,
            )
        
    /**
     * Sets the auto-alert setting for the given asset.
     * Returns an optional toast.
     */
    override suspend fun  `setAutoAlert`(`asset`: Asset, `enabled`: kotlin.Boolean): GemToast? = 
                uniffiRustCallAsync(
                callWithHandle {
                // The asset and flag are lowered; the rust-buffer result lifts through the
                // optional converter, so a null return means there is no toast.
                UniffiLib.uniffi_gemstone_fn_method_gempricealertservice_set_auto_alert(
                    it,
                    FfiConverterTypeAsset.lower(`asset`),FfiConverterBoolean.lower(`enabled`),
                )
                },
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
                { FfiConverterOptionalTypeGemToast.lift(it) },
                GemServiceException.ErrorHandler,
            )
        
    // Void async call: completion lifts to Unit, and errors map through
    // GemServiceException.ErrorHandler.
    override suspend fun  `setEnabled`(`enabled`: kotlin.Boolean)
    {
        uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gempricealertservice_set_enabled(
            it,
                FfiConverterBoolean.lower(`enabled`),
        )
            },
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
                { },
                GemServiceException.ErrorHandler,
            )
            }
        

    // Becomes true as soon as destroy runs, even while a call in progress still delays the actual
    // free.
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    // Holds only the handle value, so running it needs no reference back to the wrapper.
    internal class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // A handle of 0 comes only from the NoHandle constructor, which also registers no
            // cleaner.
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            // Frees the native object; this runs once the counter reaches zero.
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_free_gempricealertservice(handle, status)
            }
        }
    }

    companion object
    
}
