/*
 * Wraps a native transactions service object reached through a numeric handle, exposing a
 * synchronous chain lookup and two suspending loads that return a GemLoadState. Its lifetime is
 * tracked by callCounter. The counter starts at 1 for the owning reference. Each method call
 * raises it, runs against a cloned handle and then lowers it. destroy or close drops the initial 1
 * once. Whichever decrement reaches zero invokes the registered cleanable, which frees the native
 * object.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GemTransactionsService: Disposable, AutoCloseable, GemTransactionsServiceInterface {

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registers UniffiCleanAction for this handle with the shared cleaner; this class invokes
        // the returned cleanable when the call counter reaches zero.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // Handle 0 marks an object with no native counterpart: no cleanable is registered,
        // uniffiCloneHandle rejects it and UniffiCleanAction skips freeing it.
        this.handle = 0L
        this.cleanable = null
    }
    /**
     * Guards destroy so the initial count is dropped at most once, even if both close and destroy
     * are called.
     */
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the owning reference and rises by one per in-flight call; once it reaches 0,
     * callWithHandle refuses all further calls.
     */
    private val callCounter: AtomicLong = AtomicLong(1L)

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    constructor(`api`: GemDeviceApiClient, `assets`: GemAssetsService, `balance`: GemBalanceService, `store`: GemTransactionStateStore, `names`: GemNameService, `walletPreferences`: BrireRiaPreferencesService, `session`: BrireRiaSessionService, `transactionStatus`: GemTransactionStatusService) : this(UniffiWithHandle, 
        uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemtransactionsservice_new(FfiConverterTypeGemDeviceApiClient.lower(`api`),FfiConverterTypeGemAssetsService.lower(`assets`),FfiConverterTypeGemBalanceService.lower(`balance`),FfiConverterTypeGemTransactionStateStore.lower(`store`),FfiConverterTypeGemNameService.lower(`names`),FfiConverterTypeBrireRiaPreferencesService.lower(`walletPreferences`),FfiConverterTypeBrireRiaSessionService.lower(`session`),FfiConverterTypeGemTransactionStatusService.lower(`transactionStatus`),status)
}
    )

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        // Cloning requires a real native object, so NoHandle instances fail here.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        // Asks the native side for a new handle to the same object; callWithHandle hands this
        // clone, not handle itself, to every method call.
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemtransactionsservice(handle, status)
        }
    }

    /**
     * @suppress
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy ran and every earlier call finished, so cleanup has already been
            // triggered.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops at Long.MAX_VALUE so the increment cannot wrap to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // If block throws, the finally clause still decrements, so a failing call never keeps
            // the object pinned.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Example: close while one call is in flight takes the count from 2 to 1; this
                // decrement then reaches 0, and the call itself runs the cleanup.
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemtransactionsservice(handle, status)
            }
        }
    }

    /**
     * @suppress
     */
    @Synchronized
    override fun close() {
        // Only close is synchronized; destroy itself relies on the compare-and-set of
        // wasDestroyed.
        this.destroy()
    }

    /**
     * @suppress
     */
    override fun destroy() {
        // Only the first caller wins this swap; later destroy or close calls change nothing.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Lowers the wallet, makes the native call under the handle guard, then lifts the returned
     * buffer into chain strings after the guard is released.
     */
    override fun `filterChains`(`wallet`: Wallet): List<kotlin.String> =
        callWithHandle {
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemtransactionsservice_filter_chains(it,
        FfiConverterTypeWallet.lower(`wallet`),status)
}
    }.let {
            FfiConverterSequenceTypeChain.lift(it)
        }
    

    /**
     * Becomes true as soon as destroy or close runs, even while earlier calls still hold the
     * object alive.
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()
    
    /**
     * callWithHandle covers only creating the native future; polling, completion and freeing then
     * use the future handle, and the result buffer is lifted into a GemLoadState.
     */
    override suspend fun `loadTransaction`(`walletId`: kotlin.String, `transactionId`: kotlin.String): GemLoadState =
        uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemtransactionsservice_load_transaction(it,
                    FfiConverterString.lower(`walletId`),FfiConverterString.lower(`transactionId`)
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeGemLoadState.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )

    

    /**
     * A null assetId is lowered as an absent optional; otherwise the call follows the same future
     * lifecycle as loadTransaction.
     */
    override suspend fun `refresh`(`assetId`: kotlin.String?): GemLoadState =
        uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemtransactionsservice_refresh(it,
                    FfiConverterOptionalTypeAssetId.lower(`assetId`)
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeGemLoadState.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )

    

    
    companion object
    

}
