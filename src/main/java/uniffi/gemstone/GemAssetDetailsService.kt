/*
 * Wraps a Rust-side asset details service behind a Kotlin object that holds a numeric handle to
 * it. The service constructor lowers ten service objects through their FFI converters and gets a
 * new handle from the Rust constructor. Each method then lowers its arguments, calls the matching
 * native function with a cloned handle and lifts the result. A counter that starts at 1 keeps the
 * handle alive while calls run; destroy or close drops that initial count, so the cleaner frees
 * the native object once the last running call finishes. Suspending methods start a Rust future
 * and pass its poll, complete and free functions to uniffiRustCallAsync.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class GemAssetDetailsService: Disposable, AutoCloseable, GemAssetDetailsServiceInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registering with the cleaner means UniffiCleanAction frees the native object when
        // clean() is called or, failing that, when this wrapper becomes unreachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A zero handle with no cleanable gives an object that owns nothing: uniffiCloneHandle
        // rejects it, and UniffiCleanAction returns early for it.
        this.handle = 0
        this.cleanable = null
    }

    /**
     * @suppress
     */
    constructor(assets: GemAssetsService, balances: GemBalanceService, transactions: GemTransactionsService, banners: GemBannerService, swap: GemSwapService, explorer: GemExplorerService, priceAlerts: GemPriceAlertService, stream: GemStreamSubscriptionService, deeplinks: GemDeeplinkService, session: BrireRiaSessionService) :
        this(UniffiWithHandle, 
    uniffiRustCall() { _status ->
        UniffiLib.uniffi_gemstone_fn_constructor_gemassetdetailsservice_new(
            FfiConverterTypeGemAssetsService.lower(assets),FfiConverterTypeGemBalanceService.lower(balances),FfiConverterTypeGemTransactionsService.lower(transactions),FfiConverterTypeGemBannerService.lower(banners),FfiConverterTypeGemSwapService.lower(swap),FfiConverterTypeGemExplorerService.lower(explorer),FfiConverterTypeGemPriceAlertService.lower(priceAlerts),FfiConverterTypeGemStreamSubscriptionService.lower(stream),FfiConverterTypeGemDeeplinkService.lower(deeplinks),FfiConverterTypeBrireRiaSessionService.lower(session),_status)
}
    )

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // The initial 1 is the wrapper's own reference, which only the first destroy removes; each
    // call in progress adds one more on top of it.
    private val callCounter: AtomicLong = AtomicLong(1)

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    /**
     * @suppress
     *
     * Not meant to be called from application code.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        // Native methods receive a fresh clone of the handle rather than the stored one, so the
        // stored handle stays owned by this wrapper.
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemassetdetailsservice(handle, status)
        }
    }

    override fun destroy() {
        // compareAndSet lets only the first destroy drop the initial count, so repeated destroy or
        // close calls cannot push the counter below the number of calls still running.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // If a call is still running, the counter stays above zero here, and that call's own
            // decrement triggers the cleanup instead.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // The counter is read and bumped in a retry loop, so a concurrent destroy cannot free
            // the handle between the check and the increment.
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Stopping at Long.MAX_VALUE keeps c + 1 from wrapping around to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }
 // This call is synchronous: the input is lowered, the native function runs under callWithHandle,
 // and the returned buffer is lifted into GemAssetDetails.
 override fun `details`(`input`: GemAssetDetailsInput)
    : GemAssetDetails =
    FfiConverterTypeGemAssetDetails.lift(
        callWithHandle {
    uniffiRustCall() { _status ->
UniffiLib.uniffi_gemstone_fn_method_gemassetdetailsservice_details(
        it,
        FfiConverterTypeGemAssetDetailsInput.lower(`input`),_status)
}
    }
    )
    

 // callWithHandle wraps only the call that creates the Rust future, so the counter is released
 // once the future exists rather than when it completes. A null toast comes back through the
 // optional converter.
 override suspend fun `setPriceAlert`(`asset`: Asset, `enabled`: kotlin.Boolean)
    : GemToast? =
    uniffiRustCallAsync(
    callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemassetdetailsservice_set_price_alert(
        it,
        FfiConverterTypeAsset.lower(`asset`),FfiConverterBoolean.lower(`enabled`)
    )
    },
    { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
    // lift function
    { FfiConverterOptionalTypeGemToast.lift(it) },
    // Error FFI converter
    GemServiceException.ErrorHandler,
)
    

 override suspend fun `setAssetPinned`(`asset`: Asset, `pinned`: kotlin.Boolean)
    : GemToast =
    uniffiRustCallAsync(
    callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemassetdetailsservice_set_asset_pinned(
        it,
        FfiConverterTypeAsset.lower(`asset`),FfiConverterBoolean.lower(`pinned`)
    )
    },
    { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
    // lift function
    { FfiConverterTypeGemToast.lift(it) },
    // Error FFI converter
    GemServiceException.ErrorHandler,
)
    

 // Calls with no result use the void poll, complete and free variants and lift to Unit.
 override suspend fun `setAssetsEnabled`(`assetIds`: List<AssetId>, `enabled`: kotlin.Boolean)
    =
    uniffiRustCallAsync(
    callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemassetdetailsservice_set_assets_enabled(
        it,
        FfiConverterSequenceTypeAssetId.lower(`assetIds`),FfiConverterBoolean.lower(`enabled`)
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
    

 override suspend fun `closeBanner`(`key`: GemBannerKey)
    =
    uniffiRustCallAsync(
    callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemassetdetailsservice_close_banner(
        it,
        FfiConverterTypeGemBannerKey.lower(`key`)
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
    

 // Unlike the other suspending methods, refresh passes UniffiNullRustCallStatusErrorHandler
 // instead of GemServiceException.ErrorHandler.
 override suspend fun `refresh`(`assetId`: kotlin.String)
    : GemAssetRefresh =
    uniffiRustCallAsync(
    callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemassetdetailsservice_refresh(
        it,
        FfiConverterString.lower(`assetId`)
    )
    },
    { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
    // lift function
    { FfiConverterTypeGemAssetRefresh.lift(it) },
    // Error FFI converter
    UniffiNullRustCallStatusErrorHandler,
)

    // Frees the Rust-side object once the Kotlin wrapper is cleaned up.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Wrappers built with NoHandle carry a zero handle, so this check skips the native
            // free call for them.
            if (handle == 0L) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemassetdetailsservice(handle, status)
            }
        }
    }

    // The companion object is empty, so other code can still attach extension members to the
    // class.
    public companion object

}
