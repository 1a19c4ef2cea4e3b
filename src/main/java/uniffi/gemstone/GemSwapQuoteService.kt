/*
 * Wraps a native swap quote object held as a Long handle and forwards each method across the FFI.
 * Each method lowers its Kotlin arguments, calls the native function with a freshly cloned handle
 * and lifts the result back. Blocking methods go through uniffiRustCall, while suspend methods
 * start a native future and pass uniffiRustCallAsync the poll, complete and free functions for its
 * buffer result. Lifetime rests on callCounter, which starts at 1 for the object itself and gains
 * one per call in progress. destroy drops that first count once, and whichever decrement reaches
 * zero runs the cleanable that frees the native object.
 */
package uniffi.gemstone

import java.math.BigInteger
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GemSwapQuoteService: Disposable, AutoCloseable, GemSwapQuoteServiceInterface {

    /**
     * The seven service objects are lowered to native handles and passed to the native
     * constructor. The returned handle goes to the internal constructor, which registers the free
     * action.
     */
    constructor(`swap`: GemSwapService, `assets`: GemAssetsService, `preferences`: GemPreferencesService, `balances`: GemBalanceService, `stream`: GemStreamSubscriptionService, `session`: BrireRiaSessionService, `config`: GemConfigService) : 
        this(UniffiWithHandle, 
    uniffiRustCall() { _status: UniffiRustCallStatus ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemswapquoteservice_new(FfiConverterTypeGemSwapService.lower(`swap`),FfiConverterTypeGemAssetsService.lower(`assets`),FfiConverterTypeGemPreferencesService.lower(`preferences`),FfiConverterTypeGemBalanceService.lower(`balances`),FfiConverterTypeGemStreamSubscriptionService.lower(`stream`),FfiConverterTypeBrireRiaSessionService.lower(`session`),FfiConverterTypeGemConfigService.lower(`config`),_status)
}
    )

    /**
     * This constructor can be used to instantiate a fake object. 
     * Any attempt to actually use an object constructed this way will fail as there is no 
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A zero handle marks a fake object: uniffiCloneHandle rejects it, UniffiCleanAction skips
        // freeing it, and with no cleanable, destroy frees nothing.
        this.handle = 0
        this.cleanable = null
    }

    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action keeps only the handle value, so running it frees the native object by
        // handle alone.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * The 1 is the object's own reference; a value of 0 means it has been released and no new call
     * may start.
     */
    private val callCounter = AtomicLong(1L)

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    override fun destroy() {
        // compareAndSet ensures repeated destroy or close calls drop the object's own count only
        // once.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // If calls are still running, the count stays above zero and the last call to finish
            // frees instead. For example, with one call in flight the count is 2; destroy makes it
            // 1, and the call's end makes it 0, which triggers clean.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Every method passes the handle returned here, not the stored one, to its native function.
     */
    fun uniffiCloneHandle(): Long {
        if (this.handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            // Call the FFI function synchronously
            UniffiLib.uniffi_gemstone_fn_clone_gemswapquoteservice(
                handle, status)
        }
    }

    // Whether destroy() has been called.
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    // Runs the block with a cloned handle; throws if `destroy()` has already been called
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // The loop repeats whenever another thread changes the counter between the read and the
        // compareAndSet.
        while (true) {
            val c = this.callCounter.get()
            // Zero means the object is already released, so control falls through to the destroyed
            // error.
            if (c == 0L) {
                break
            }
            // Incrementing past Long.MAX_VALUE would wrap to a negative count, so this throws
            // instead.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
            // The increment only succeeds if the count is unchanged since it was read, so a call
            // cannot begin after the count hit zero.
            if (this.callCounter.compareAndSet(c, c + 1L)) {
                try {
                    return block(this.uniffiCloneHandle())
                } finally {
                    // This decrement always matches the increment we performed above.
                    if (this.callCounter.decrementAndGet() == 0L) {
                        this.cleanable?.clean()
                    }
                }
            }
        }
        throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
    }

    
    /**
     * The result is nullable, so a null from lifting reaches the caller as is.
     */
    override fun `amountForPercent`(`available`: BigInteger, `percent`: kotlin.UInt): BigInteger? {
        
        return FfiConverterTypeGemBigInt.lift(
    callWithHandle {
    uniffiRustCall() { _status: UniffiRustCallStatus ->
    UniffiLib.uniffi_gemstone_fn_method_gemswapquoteservice_amount_for_percent(it, FfiConverterTypeGemBigInt.lower(`available`),FfiConverterUInt.lower(`percent`),_status)
}
    }
    )
    }
    
    override 
    fun `getCurrency`(): Currency? {
        
        return FfiConverterTypeCurrency.lift(
    callWithHandle {
    uniffiRustCall() { _status: UniffiRustCallStatus ->
    UniffiLib.uniffi_gemstone_fn_method_gemswapquoteservice_get_currency(it, _status)
}
    }
    )
    }
    
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `getQuotes`(`input`: GemSwapQuoteInput): List<SwapperQuote>? {
        // callWithHandle covers only the creation of the native future; the count is released when
        // creation returns, and the running future works with the cloned handle it was given.
        return uniffiRustCallAsync(
        callWithHandle {
        UniffiLib.uniffi_gemstone_fn_method_gemswapquoteservice_get_quotes(
            it,
            FfiConverterTypeGemSwapQuoteInput.lower(`input`),
        )
    },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            { 
                // Failures reported by the future are turned into SwapperException by its
                // ErrorHandler.
                FfiConverterSequenceTypeSwapperQuote.lift(it)
            },
            SwapperException.ErrorHandler,
        )
    }
    
    override 
    fun `isAvailable`(): Boolean {
        
        return FfiConverterBoolean.lift(
    callWithHandle {
    uniffiRustCall() { _status: UniffiRustCallStatus ->
    UniffiLib.uniffi_gemstone_fn_method_gemswapquoteservice_is_available(it, _status)
}
    }
    )
    }
    
    override 
    fun `newSession`(): GemSwapSession {
        
        return FfiConverterTypeGemSwapSession.lift(
    callWithHandle {
    uniffiRustCall() { _status: UniffiRustCallStatus ->
    UniffiLib.uniffi_gemstone_fn_method_gemswapquoteservice_new_session(it, _status)
}
    }
    )
    }
    
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `refreshPair`(`assetIds`: List<AssetId>): List<GemSwapPairFailure>? {
        // This call uses the null error handler, so it declares no typed exception; per-pair
        // problems come back as GemSwapPairFailure items instead.
        return uniffiRustCallAsync(
        callWithHandle {
        UniffiLib.uniffi_gemstone_fn_method_gemswapquoteservice_refresh_pair(
            it,
            FfiConverterSequenceTypeAssetId.lower(`assetIds`),
        )
    },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            { 
                FfiConverterSequenceTypeGemSwapPairFailure.lift(it)
            },
            UniffiNullRustCallStatusErrorHandler,
        )
    }
    
    override 
    fun `selectPairAsset`(`selection`: GemSwapPairSelection, `side`: GemSwapSide, `assetId`: AssetId): GemSwapPairSelection {
        
        return FfiConverterTypeGemSwapPairSelection.lift(
    callWithHandle {
    // The asset id is lowered as a plain string, and a new selection is returned instead of the
    // passed one being changed.
    uniffiRustCall() { _status: UniffiRustCallStatus ->
    UniffiLib.uniffi_gemstone_fn_method_gemswapquoteservice_select_pair_asset(it, FfiConverterTypeGemSwapPairSelection.lower(`selection`),FfiConverterTypeGemSwapSide.lower(`side`),FfiConverterString.lower(`assetId`),_status)
}
    }
    )
    }
    
    override 
    fun `setSlippageBps`(`bps`: kotlin.UInt?) =
        callWithHandle {
    // This is the only blocking method that reports a typed error, raised as GemServiceException.
    // A null bps is lowered as an empty optional.
    uniffiRustCallWithError(GemServiceException) { _status: UniffiRustCallStatus ->
    UniffiLib.uniffi_gemstone_fn_method_gemswapquoteservice_set_slippage_bps(it, FfiConverterOptionalUInt.lower(`bps`),_status)
}
    }
    
    
    override 
    fun `slippageBps`(): kotlin.UInt? {
        
        // A null result means no slippage value is set.
        return FfiConverterOptionalUInt.lift(
    callWithHandle {
    uniffiRustCall() { _status: UniffiRustCallStatus ->
    UniffiLib.uniffi_gemstone_fn_method_gemswapquoteservice_slippage_bps(it, _status)
}
    }
    )
    }
    
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `suggestPair`(`payAssetId`: AssetId?): GemSwapPairSuggestion? {
        return uniffiRustCallAsync(
        callWithHandle {
        // A null payAssetId is passed on as an empty optional.
        UniffiLib.uniffi_gemstone_fn_method_gemswapquoteservice_suggest_pair(
            it,
            FfiConverterOptionalTypeAssetId.lower(`payAssetId`),
        )
    },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            { 
                FfiConverterOptionalTypeGemSwapPairSuggestion.lift(it)
            },
            UniffiNullRustCallStatusErrorHandler,
        )
    }
    
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `transferData`(`quote`: SwapperQuote): GemTransferData? {
        return uniffiRustCallAsync(
        callWithHandle {
        UniffiLib.uniffi_gemstone_fn_method_gemswapquoteservice_transfer_data(
            it,
            FfiConverterTypeSwapperQuote.lower(`quote`),
        )
    },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            { 
                // The result type is nullable, and errors surface as SwapperException, as with
                // getQuotes.
                FfiConverterTypeGemTransferData.lift(it)
            },
            SwapperException.ErrorHandler,
        )
    }

    /**
     * This runs at most once through the cleanable, either from destroy or from the last finishing
     * call.
     */
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (this.handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemswapquoteservice(handle, status)
            }
        }
    }

    companion object
}
