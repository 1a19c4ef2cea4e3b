package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@Suppress("NAME_SHADOWING")
open class GemPerpetualDetailsService: Disposable, AutoCloseable, GemPerpetualDetailsServiceInterface {
    
    /**
     * Creates a new Rust object from the lowered services and wraps its handle through the
     * UniffiWithHandle constructor, which registers the cleaner.
     */
    constructor(`perpetuals`: GemPerpetualService, `transactions`: GemTransactionsService, `assets`: GemAssetsService, `preferences`: GemPreferencesService, `session`: BrireRiaSessionService) :
        this(UniffiWithHandle, 
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemperpetualdetailsservice_new(FfiConverterTypeGemPerpetualService.lower(`perpetuals`),FfiConverterTypeGemTransactionsService.lower(`transactions`),FfiConverterTypeGemAssetsService.lower(`assets`),FfiConverterTypeGemPreferencesService.lower(`preferences`),FfiConverterTypeBrireRiaSessionService.lower(`session`),status)
    })

    /**
     * Wraps an existing Rust handle; the handle is freed when this object is cleaned.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action captures only the handle, never this, so the cleaner can still run once
        // this object becomes unreachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }
    
    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A handle of 0 marks the fake object. uniffiCloneHandle rejects it and the clean action
        // skips the free.
        this.handle = 0
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for this object's own reference. destroy() removes it, and each call in flight
     * adds one. The Rust object is freed only when the count reaches 0.
     */
    private val callCounter = AtomicLong(1)

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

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
     * destroy() already permits a single effective run through compareAndSet, so repeated close()
     * calls are harmless.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // A count of 0 means destroy() has run and nothing else holds the object, so the
            // handle may already be freed. Incrementing from 0 would revive a freed object.
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("$this object has already been destroyed")
            }
            // Guards c + 1 against wrapping to a negative count, which would break the zero test
            // that triggers the free.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("$this call counter would overflow")
            }
            // Now we try to increment it.
            if (this.callCounter.compareAndSet(c, c + 1L)) {
                // Success - the object stays alive until we're done with the handle.
                return try {
                    // Rust receives a cloned handle, not the stored one, so the callee owns its
                    // own reference. The stored handle stays owned by this object.
                    block(this.uniffiCloneHandle())
                } finally {
                    // This decrement always matches the increment we performed above.
                    if (this.callCounter.decrementAndGet() == 0L) {
                        cleanable?.clean()
                    }
                }
            }
        } while (true)
    }

    // Frees the Rust object behind the handle when the owner is cleaned.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Only a NoHandle object has handle 0, and it has no Rust object to free.
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemperpetualdetailsservice(handle,status)
            }
        }
    }

    /**
     * Fetches candles for the given request.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `candles`(`request`: GemCandleRequest): GemCandleResult {
        // callWithHandle returns once the future is created from a cloned handle, so the counter
        // drops back before the future completes.
        return uniffiRustCallAsync(
            
            callWithHandle { handle ->
                UniffiLib.uniffi_gemstone_fn_method_gemperpetualdetailsservice_candles(
                    handle,
                    FfiConverterTypeGemCandleRequest.lower(`request`),
                )
            },
                    { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            
            // lift function
            { value -> FfiConverterTypeGemCandleResult.lift(value) },
            
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }
    
    
    /**
     * Subscribes to candle updates for the given perpetual and chart period.
     */
    override fun `candleSubscription`(`perpetual`: Perpetual, `period`: ChartPeriod): GemPerpetualSubscription =
        callWithHandle {
    // it is the cloned handle supplied by callWithHandle, not the field handle.
    FfiConverterTypeGemPerpetualSubscription.lift(uniffiRustCall() { uniffiStatus ->
        UniffiLib.uniffi_gemstone_fn_method_gemperpetualdetailsservice_candle_subscription(it,
            FfiConverterTypePerpetual.lower(`perpetual`),FfiConverterTypeChartPeriod.lower(`period`),uniffiStatus)
    })
    }
    
    
    /**
     * Chart period of this service.
     */
    override fun `chartPeriod`(): ChartPeriod =
        callWithHandle {
    FfiConverterTypeChartPeriod.lift(uniffiRustCall() { uniffiStatus ->
        UniffiLib.uniffi_gemstone_fn_method_gemperpetualdetailsservice_chart_period(it,
            uniffiStatus)
    })
    }
    
    
    /**
     * Builds the transfer data for closing a position.
     */
    @Throws(GemServiceException::class)
    override fun `closeTransfer`(`perpetual`: Perpetual, `asset`: Asset, `position`: PerpetualPosition?): GemTransferData =
        callWithHandle {
    // Rust-side failures surface as GemServiceException. A null position is sent as an absent
    // optional.
    FfiConverterTypeGemTransferData.lift(uniffiRustCallWithError(GemServiceException.ErrorHandler) { uniffiStatus ->
        UniffiLib.uniffi_gemstone_fn_method_gemperpetualdetailsservice_close_transfer(it,
            FfiConverterTypePerpetual.lower(`perpetual`),FfiConverterTypeAsset.lower(`asset`),FfiConverterOptionalTypePerpetualPosition.lower(`position`),uniffiStatus)
    })
    }
    
    
    /**
     * Collects the detail view for one perpetual and its positions.
     */
    override fun `details`(`perpetual`: Perpetual, `asset`: Asset, `positions`: List<PerpetualPosition>, `associatedAssets`: List<Asset>): GemPerpetualDetails =
        callWithHandle {
    FfiConverterTypeGemPerpetualDetails.lift(uniffiRustCall() { uniffiStatus ->
        UniffiLib.uniffi_gemstone_fn_method_gemperpetualdetailsservice_details(it,
            FfiConverterTypePerpetual.lower(`perpetual`),FfiConverterTypeAsset.lower(`asset`),FfiConverterSequenceTypePerpetualPosition.lower(`positions`),FfiConverterSequenceTypeAsset.lower(`associatedAssets`),uniffiStatus)
    })
    }
    
    
    /**
     * Whether this service is available.
     */
    override fun `isAvailable`(): Boolean =
        callWithHandle {
    FfiConverterBoolean.lift(uniffiRustCall() { uniffiStatus ->
        UniffiLib.uniffi_gemstone_fn_method_gemperpetualdetailsservice_is_available(it,
            uniffiStatus)
    })
    }
    
    
    /**
     * Subscribes to market updates for the given perpetual.
     */
    override fun `marketSubscription`(`perpetual`: Perpetual): GemPerpetualSubscription =
        callWithHandle {
    FfiConverterTypeGemPerpetualSubscription.lift(uniffiRustCall() { uniffiStatus ->
        UniffiLib.uniffi_gemstone_fn_method_gemperpetualdetailsservice_market_subscription(it,
            FfiConverterTypePerpetual.lower(`perpetual`),uniffiStatus)
    })
    }
    
    
    /**
     * Builds the action payload for the given position kind.
     */
    @Throws(GemServiceException::class)
    override fun `positionAction`(`perpetual`: Perpetual, `asset`: Asset, `position`: PerpetualPosition?, `kind`: GemPerpetualPositionKind): GemPerpetualPositionAction =
        callWithHandle {
    // Failures are thrown as GemServiceException, like closeTransfer.
    FfiConverterTypeGemPerpetualPositionAction.lift(uniffiRustCallWithError(GemServiceException.ErrorHandler) { uniffiStatus ->
        UniffiLib.uniffi_gemstone_fn_method_gemperpetualdetailsservice_position_action(it,
            FfiConverterTypePerpetual.lower(`perpetual`),FfiConverterTypeAsset.lower(`asset`),FfiConverterOptionalTypePerpetualPosition.lower(`position`),FfiConverterTypeGemPerpetualPositionKind.lower(`kind`),uniffiStatus)
    })
    }
    
    
    /**
     * Refreshes the data for the given asset and returns the failures.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `refresh`(`assetId`: String): List<GemPerpetualRefreshFailure> {
        // Same pattern as candles: the returned future holds its own cloned handle.
        return uniffiRustCallAsync(
            
            callWithHandle { handle ->
                UniffiLib.uniffi_gemstone_fn_method_gemperpetualdetailsservice_refresh(
                    handle,
                    FfiConverterString.lower(`assetId`),
                )
            },
                    { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            
            // lift function
            { value -> FfiConverterSequenceTypeGemPerpetualRefreshFailure.lift(value) },
            
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            // Cloning requires a live Rust object, which a NoHandle instance never has.
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemperpetualdetailsservice(handle, status)
        }
    }

    companion object
}
