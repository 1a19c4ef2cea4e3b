/*
 * Wraps a Rust-side perpetual service object, reached through a Long handle, so Kotlin code can
 * call it. The public constructor lowers ten service objects into a Rust constructor call and
 * registers the returned handle with a cleaner that later frees it. Every method runs inside
 * callWithHandle, which counts the call and passes the Rust function a cloned handle. Async
 * methods drive a Rust future through poll, complete and free callbacks, then lift the result or
 * map errors. destroy or close drops the owner's reference, and the Rust object is freed once no
 * call is still running.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GemPerpetualService: Disposable, AutoCloseable, GemPerpetualServiceInterface
{

    // Zero marks a fake object built with NoHandle. Such an object has no Rust counterpart.
    val handle: Long
    // Null for fake objects, so each cleanable?.clean() call does nothing for them.
    val cleanable: UniffiCleaner.Cleanable?

    /**
     * @suppress
     * This constructor can be used to instantiate a fake object. Any attempt to actually
     * use an object constructed this way will fail as there is no connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A zero handle makes uniffiCloneHandle throw and makes UniffiCleanAction skip the free
        // call.
        this.handle = 0
        this.cleanable = null
    }

    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action is given only the handle value, not this wrapper.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Each argument is lowered by its own converter. uniffiRustCall checks the returned status and
    // produces the new handle, which goes to the internal constructor for cleaner registration.
    constructor(`gateway`: GemGateway, `price`: GemPriceService, `store`: GemPerpetualStore, `assets`: GemAssetsService, `preferences`: GemPreferencesService, `balance`: GemBalanceService, `walletPreferences`: BrireRiaPreferencesService, `session`: BrireRiaSessionService, `recentActivity`: GemRecentActivityService, `config`: GemConfigService) :
        this(UniffiWithHandle, 
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemperpetualservice_new(FfiConverterTypeGemGateway.lower(`gateway`),FfiConverterTypeGemPriceService.lower(`price`),FfiConverterTypeGemPerpetualStore.lower(`store`),FfiConverterTypeGemAssetsService.lower(`assets`),FfiConverterTypeGemPreferencesService.lower(`preferences`),FfiConverterTypeGemBalanceService.lower(`balance`),FfiConverterTypeBrireRiaPreferencesService.lower(`walletPreferences`),FfiConverterTypeBrireRiaSessionService.lower(`session`),FfiConverterTypeGemRecentActivityService.lower(`recentActivity`),FfiConverterTypeGemConfigService.lower(`config`),_status)
}
    )

    // Makes destroy drop the owner's reference at most once, even if destroy and close are called
    // repeatedly or from several threads.
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the owner's reference, and each running callWithHandle adds one. For
    // example, with one call in flight the count is 2. destroy lowers it to 1, and the call
    // finishing lowers it to 0, which triggers the free.
    private val callCounter = AtomicLong(1)

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    // Only the first caller gets past compareAndSet. If calls are still running, freeing is left
    // to the last of them.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only when no call holds the object, so the handle is not freed under a
                // running call.
                cleanable?.clean()
            }
        }
    }

    // destroy already guards itself with compareAndSet. The lock only serializes concurrent close
    // calls.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Keeps the Rust object alive for the duration of block. The counter is raised before the
    // handle is used and lowered afterwards, even if block throws.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy ran and the last reference is gone, so the handle may already be
            // freed.
            if (c == 0L) {
                throw IllegalStateException("${this::class.java.simpleName} object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE, so the counter cannot wrap to a negative
            // value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.java.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // Passes a handle produced by the Rust clone function rather than the stored handle
            // itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Frees the object here when destroy already ran while this call was in flight.
                cleanable?.clean()
            }
        }
    }

    // Frees the Rust object when the cleaner runs.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Checks the handle value captured at registration.
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemperpetualservice(handle, status)
            }
        }
    }

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        // Fake objects have nothing to clone, so this fails with InternalException instead of
        // sending a zero handle to Rust.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        // Any error reported in status is raised by uniffiRustCall before a handle is returned.
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemperpetualservice(handle, status)
        }
    }

    /**
     * Add a perpetual to recents
     */
    @Throws(GemServiceException::class)override suspend fun addRecent(`action`: GemAssetAction, `asset`: Asset) {
        // Uses the void future functions, so the lift function just yields Unit.
        return callWithHandle {
            uniffiRustCallAsync(
                UniffiLib.uniffi_gemstone_fn_method_gemperpetualservice_add_recent(
                    it,
                    FfiConverterTypeGemAssetAction.lower(`action`),
                    FfiConverterTypeAsset.lower(`asset`),
                ),
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
                // lift function
                { Unit },
                
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
        }
    }

    /**
     * Get the connection address for the wallet, if any
     */
    @Throws(GemServiceException::class)override suspend fun connectionAddress(`wallet`: Wallet): String? {
        // The result comes back as a Rust buffer, and the optional-string converter lifts it,
        // giving null when there is no address.
        return callWithHandle {
            uniffiRustCallAsync(
                UniffiLib.uniffi_gemstone_fn_method_gemperpetualservice_connection_address(
                    it,
                    FfiConverterTypeWallet.lower(`wallet`),
                ),
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterOptionalString.lift(it) },
                
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
        }
    }

    // Takes no argument besides the handle. The buffer result is lifted into a
    // GemPerpetualDepositTarget, and errors map to GemServiceException.
    @Throws(GemServiceException::class)override suspend fun depositTarget(): GemPerpetualDepositTarget {
        return callWithHandle {
            uniffiRustCallAsync(
                UniffiLib.uniffi_gemstone_fn_method_gemperpetualservice_deposit_target(
                    it,
                ),
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterTypeGemPerpetualDepositTarget.lift(it) },
                
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
        }
    }

    /**
     * Check if perpetuals are available
     */
    override fun isAvailable(): Boolean {
        // Synchronous call: uniffiRustCall returns a raw value while the counter is raised.
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemperpetualservice_is_available(it,
        _status)
}
        }.let {
            // Lifting happens after callWithHandle has returned, so it runs after the call counter
            // has been released.
            FfiConverterBoolean.lift(it)
        }
    }

    /**
     * Refresh perpetuals and return the refresh failures, if any.
     */
    override suspend fun refresh(`trigger`: GemMarketsRefreshTrigger): List<GemPerpetualRefreshFailure> {
        // Uses UniffiNullRustCallStatusErrorHandler and declares no thrown exception. Refresh
        // problems are reported as the returned list of failure values.
        return callWithHandle {
            uniffiRustCallAsync(
                UniffiLib.uniffi_gemstone_fn_method_gemperpetualservice_refresh(
                    it,
                    FfiConverterTypeGemMarketsRefreshTrigger.lower(`trigger`),
                ),
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterSequenceTypeGemPerpetualRefreshFailure.lift(it) },
                
                // Error FFI converter
                UniffiNullRustCallStatusErrorHandler,
            )
        }
    }

    /**
     * Set pinned state for a perpetual and return a toast.
     */
    @Throws(GemServiceException::class)override suspend fun setPinned(`perpetualId`: String, `name`: String, `pinned`: Boolean): GemToast {
        // The id, name and pinned flag are each lowered separately. The returned buffer is lifted
        // into a GemToast.
        return callWithHandle {
            uniffiRustCallAsync(
                UniffiLib.uniffi_gemstone_fn_method_gemperpetualservice_set_pinned(
                    it,
                    FfiConverterString.lower(`perpetualId`),
                    FfiConverterString.lower(`name`),
                    FfiConverterBoolean.lower(`pinned`),
                ),
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterTypeGemToast.lift(it) },
                
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
        }
    }

    /**
     * Sync whether perpetuals are enabled for the given wallet.
     */
    @Throws(GemServiceException::class)override suspend fun syncEnablement(`wallet`: Wallet?): Boolean {
        // A null wallet is allowed and is lowered through the optional converter. The result
        // travels as an i8 future value and is lifted to Boolean.
        return callWithHandle {
            uniffiRustCallAsync(
                UniffiLib.uniffi_gemstone_fn_method_gemperpetualservice_sync_enablement(
                    it,
                    FfiConverterOptionalTypeWallet.lower(`wallet`),
                ),
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_i8(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_i8(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_i8(future) },
                // lift function
                { FfiConverterBoolean.lift(it) },
                
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
        }
    }



    // Empty companion object.
    companion object {
            
    }
    

}
