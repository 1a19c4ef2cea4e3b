/*
 * Wraps a native asset-selection service behind a Kotlin class that implements the service
 * interface. The main constructor lowers seven service objects and receives a native handle. Each
 * service method lowers its arguments, calls the matching native function inside callWithHandle,
 * and lifts the result back into Kotlin types. Lifetime is coordinated by callCounter and
 * wasDestroyed: the counter starts at 1, each call in progress adds one, destroy removes the
 * initial one, and whichever decrement reaches zero runs the cleaner that frees the native object.
 * Suspend methods obtain a native future that uniffiRustCallAsync polls, completes and frees with
 * type-specific functions, mapping errors through GemServiceException.ErrorHandler.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * An instance stays usable until destroy or close; after that, and once pending calls finish,
 * callWithHandle throws IllegalStateException instead of reaching native code.
 */
public open class GemAssetSelectionService: Disposable, AutoCloseable, GemAssetSelectionServiceInterface {

    /**
     * Adopts an existing native handle; withHandle only selects this overload, hence the
     * suppression.
     */
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action captures only the handle, not this, so registering it does not keep the
        // object reachable and the cleaner can still free the handle after the object is
        // collected.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // A zero handle with no cleanable means destroy frees nothing, and any service call fails
        // because uniffiCloneHandle rejects a zero handle.
        this.handle = 0
        this.cleanable = null
    }

    /**
     * The native constructor returns the new handle, which is passed to the withHandle constructor
     * so that cleaner registration happens in one place; a failure reported through the status
     * surfaces from uniffiRustCall before any object is built.
     */
    constructor(
        search: GemSearchService, balances: GemBalanceService, recentActivity: GemRecentActivityService, preferences: GemPreferencesService, perpetuals: GemPerpetualService, session: BrireRiaSessionService, swap: GemSwapService
    ) :
        this(UniffiWithHandle, 
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemassetselectionservice_new(
        
            FfiConverterTypeGemSearchService.lower(search), FfiConverterTypeGemBalanceService.lower(balances), FfiConverterTypeGemRecentActivityService.lower(recentActivity), FfiConverterTypeGemPreferencesService.lower(preferences), FfiConverterTypeGemPerpetualService.lower(perpetuals), FfiConverterTypeBrireRiaSessionService.lower(session), FfiConverterTypeGemSwapService.lower(swap), _status)
}
    )

    // Frees the native object once the cleaner runs; a zero handle has nothing to free.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemassetselectionservice(handle, status)
            }
        }
    }

    /**
     * Zero only for NoHandle instances; native methods receive clones of it, never this value
     * directly.
     */
    val handle: Long
    /**
     * Null exactly when handle is zero, which is why every clean call uses the safe-call operator.
     */
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Example: with two calls in progress the count is 3; destroy drops it to 2; the second call
     * to finish takes it to 0 and runs clean in its finally block.
     */
    private val callCounter = AtomicLong(1L)

    /**
     * Can be true while calls are still in progress, because the native object is freed only when
     * the counter reaches zero.
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    /**
     * compareAndSet makes repeated destroy or close calls no-ops, so the initial count is released
     * at most once.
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
     * Routes AutoCloseable use, such as Kotlin's use block, into the same single-shot destroy
     * path.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Keeps the native object alive while block runs by holding one count, and hands block a
     * cloned handle.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A zero count means the initial reference was released and the handle may already be
            // freed, so no new call may start.
            if (c == 0L) {
                throw IllegalStateException("$this object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("$this call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // If cloning or block throws, the finally block still releases the count taken above.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Asks native code for a new handle to the same object so that each call has its own; throws
     * for NoHandle instances before reaching native code.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemassetselectionservice(handle, status)
        }
    }

    @Throws(GemServiceException::class) suspend override 
    /**
     * callWithHandle wraps only the creation of the native future, so the count is released as
     * soon as the future exists, not when it completes; polling, completion and freeing then use
     * only the future.
     */
    fun `addRecent`(`action`: GemAssetAction, `asset`: Asset) {
        
    uniffiRustCallAsync(
        callWithHandle {
        UniffiLib.uniffi_gemstone_fn_method_gemassetselectionservice_add_recent(
            it, 
            FfiConverterTypeGemAssetAction.lower(`action`),FfiConverterTypeAsset.lower(`asset`),
        )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
        { Unit },
    // Error FfiConverters
    GemServiceException.ErrorHandler
    )
}
    
    /**
     * Synchronous call: the argument is lowered, the native function runs under the status check,
     * and the returned buffer is lifted into a GemSelectAssetFlow.
     */
    override fun `flow`(`selectType`: GemSelectAssetType): GemSelectAssetFlow =
    FfiConverterTypeGemSelectAssetFlow.lift(
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemassetselectionservice_flow(
        it, 
            FfiConverterTypeGemSelectAssetType.lower(`selectType`),_status)
}
        }
    )
    
    /**
     * Takes no arguments besides the cloned handle and lifts the native result into a Currency.
     */
    override fun `getCurrency`(): Currency =
    FfiConverterTypeCurrency.lift(
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemassetselectionservice_get_currency(
        it, 
        
        _status)
}
        }
    )
    

    
    @Throws(GemServiceException::class) suspend override 
    /**
     * The native future yields a byte, polled and completed with the i8 functions, which
     * FfiConverterBoolean.lift turns into the Boolean result.
     */
    fun `search`(`query`: kotlin.String, `scope`: GemSearchScope): kotlin.Boolean {
        
    return uniffiRustCallAsync(
        callWithHandle {
        UniffiLib.uniffi_gemstone_fn_method_gemassetselectionservice_search(
            it, 
            FfiConverterString.lower(`query`),FfiConverterTypeGemSearchScope.lower(`scope`),
        )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_i8(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_i8(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_i8(future) },
        { 
    FfiConverterBoolean.lift(it)
    }, 
    // Error FfiConverters
    GemServiceException.ErrorHandler
    )
}
    
    @Throws(GemServiceException::class) suspend override 
    /**
     * The result comes back as a buffer and is lifted as a sequence of AssetBasic; an error status
     * is turned into GemServiceException by the error handler.
     */
    fun `searchAssets`(`query`: kotlin.String): List<AssetBasic> {
        
    return uniffiRustCallAsync(
        callWithHandle {
        UniffiLib.uniffi_gemstone_fn_method_gemassetselectionservice_search_assets(
            it, 
            FfiConverterString.lower(`query`),
        )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
        { 
    FfiConverterSequenceTypeAssetBasic.lift(it)
    }, 
    // Error FfiConverters
    GemServiceException.ErrorHandler
    )
}
    
    @Throws(GemServiceException::class) suspend override 
    /**
     * The pin change produces a GemToast lifted from the completed buffer result.
     */
    fun `setAssetPinned`(`asset`: Asset, `pinned`: kotlin.Boolean): GemToast {
        
    return uniffiRustCallAsync(
        callWithHandle {
        UniffiLib.uniffi_gemstone_fn_method_gemassetselectionservice_set_asset_pinned(
            it, 
            FfiConverterTypeAsset.lower(`asset`),FfiConverterBoolean.lower(`pinned`),
        )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
        { 
    FfiConverterTypeGemToast.lift(it)
    }, 
    // Error FfiConverters
    GemServiceException.ErrorHandler
    )
}
    
    @Throws(GemServiceException::class) suspend override 
    /**
     * The strings are lowered with the AssetId sequence converter, and the void future functions
     * are used because nothing is returned.
     */
    fun `setAssetsEnabled`(`assetIds`: List<kotlin.String>, `enabled`: kotlin.Boolean) {
        
    uniffiRustCallAsync(
        callWithHandle {
        UniffiLib.uniffi_gemstone_fn_method_gemassetselectionservice_set_assets_enabled(
            it, 
            FfiConverterSequenceTypeAssetId.lower(`assetIds`),FfiConverterBoolean.lower(`enabled`),
        )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
        { Unit },
    // Error FfiConverters
    GemServiceException.ErrorHandler
    )
}
    
    @Throws(GemServiceException::class) suspend override 
    /**
     * Passes the id, name and flag in that order; the result is lifted into a GemToast from a
     * buffer.
     */
    fun `setPerpetualPinned`(`perpetualId`: kotlin.String, `name`: kotlin.String, `pinned`: kotlin.Boolean): GemToast {
        
    return uniffiRustCallAsync(
        callWithHandle {
        UniffiLib.uniffi_gemstone_fn_method_gemassetselectionservice_set_perpetual_pinned(
            it, 
            FfiConverterString.lower(`perpetualId`),FfiConverterString.lower(`name`),FfiConverterBoolean.lower(`pinned`),
        )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
        { 
    FfiConverterTypeGemToast.lift(it)
    }, 
    // Error FfiConverters
    GemServiceException.ErrorHandler
    )
}
    
    /**
     * Like flow, but the wallet is lowered along with the select type, and the result is lifted
     * into a GemSelectAssetWalletFlow.
     */
    override fun `walletFlow`(`selectType`: GemSelectAssetType, `wallet`: Wallet): GemSelectAssetWalletFlow =
    FfiConverterTypeGemSelectAssetWalletFlow.lift(
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemassetselectionservice_wallet_flow(
        it, 
            FfiConverterTypeGemSelectAssetType.lower(`selectType`),FfiConverterTypeWallet.lower(`wallet`),_status)
}
        }
    )
    
    /**
     * Synchronous; the lowered query string yields a BrireRiaSearchLimits value.
     */
    override fun `walletSearchLimits`(`query`: kotlin.String): BrireRiaSearchLimits =
    FfiConverterTypeBrireRiaSearchLimits.lift(
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemassetselectionservice_wallet_search_limits(
        it, 
            FfiConverterString.lower(`query`),_status)
}
        }
    )
    
    /**
     * Converts a BrireRiaSearchResultsInput to its native form and lifts the
     * BrireRiaSearchResultsView that comes back.
     */
    override fun `walletSearchResultsView`(`input`: BrireRiaSearchResultsInput): BrireRiaSearchResultsView =
    FfiConverterTypeBrireRiaSearchResultsView.lift(
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemassetselectionservice_wallet_search_results_view(
        it, 
            FfiConverterTypeBrireRiaSearchResultsInput.lower(`input`),_status)
}
        }
    )
    
    /**
     * Same lowering, call and lifting pattern as walletSearchResultsView, applied to
     * BrireRiaSearchInput and BrireRiaSearchView.
     */
    override fun `walletSearchView`(`input`: BrireRiaSearchInput): BrireRiaSearchView =
    FfiConverterTypeBrireRiaSearchView.lift(
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemassetselectionservice_wallet_search_view(
        it, 
            FfiConverterTypeBrireRiaSearchInput.lower(`input`),_status)
}
        }
    )
    

    /**
     * An empty companion object still allows extension functions to be declared on the class's
     * companion.
     */
    companion object
    
}
