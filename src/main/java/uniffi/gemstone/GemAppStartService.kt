package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import unnamed.Logger

open class GemAppStartService: Disposable, AutoCloseable, GemAppStartServiceInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // A zero handle marks a placeholder with nothing native behind it. No cleaner is
        // registered, and uniffiCloneHandle throws.
        this.handle = 0
        this.cleanable = null
    }

    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registers the native free to run when clean() is called or when this object becomes
        // unreachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(`config`: GemConfigService, `banners`: GemBannerService, `assets`: GemAssetsService, `balance`: GemBalanceService, `walletConfiguration`: BrireRiaConfigurationService, `wallet`: BrireRiaService, `device`: GemDeviceService, `support`: GemSupportService, `nodes`: GemNodeService) : this(UniffiWithHandle, 
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemappstartservice_new(
        FfiConverterTypeGemConfigService.lower(`config`),FfiConverterTypeGemBannerService.lower(`banners`),FfiConverterTypeGemAssetsService.lower(`assets`),FfiConverterTypeGemBalanceService.lower(`balance`),FfiConverterTypeBrireRiaConfigurationService.lower(`walletConfiguration`),FfiConverterTypeBrireRiaService.lower(`wallet`),FfiConverterTypeGemDeviceService.lower(`device`),FfiConverterTypeGemSupportService.lower(`support`),FfiConverterTypeGemNodeService.lower(`nodes`),_status)
}
    )

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the object's own reference, and each in-flight call adds one. The handle is
    // freed only when the count drops to 0, so destroy() during a call waits for that call to
    // finish.
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // close() goes through destroy(), so try-with-resources and a manual destroy() release the
        // handle only once.
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R? {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means the handle was already freed, so the call is skipped and null returned.
            if (c == 0L) {
                Logger.warning("${this.javaClass.simpleName} object has already been destroyed")
                return null
            }
            // Incrementing past Long.MAX_VALUE would wrap to a negative count that never reaches
            // zero.
            if (c == Long.MAX_VALUE) {
                Logger.warning("${this.javaClass.simpleName} call counter would overflow")
                return null
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a fresh clone made on the native side, not the stored handle.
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
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemappstartservice(handle, status)
            }
        }
    }

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_clone_gemappstartservice(handle, status)
}
    }

    override suspend fun `run`(): List<GemAppStartFailure>? {
        
        // If the object is already destroyed, callWithHandle gives null and run returns null
        // without starting a future.
        val fut = callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemappstartservice_run(
        it
    )
    } ?: return null
        // Polls, completes and frees the native future, then lifts the returned buffer into a list
        // of failures.
        return uniffiRustCallAsync(
        fut,
        
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            
            // lift function
            { FfiConverterSequenceTypeGemAppStartFailure.lift(it) },
            
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        
    )
    }
    

    
    

    override suspend fun `setupWallet`(`wallet`: Wallet): List<GemAppStartFailure>? {
        
        // The wallet is lowered inside the counted block, so the conversion only happens while the
        // handle is held. A destroyed object returns null.
        val fut = callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemappstartservice_setup_wallet(
        it,
        FfiConverterTypeWallet.lower(`wallet`)
    )
    } ?: return null
        return uniffiRustCallAsync(
        fut,
        
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            
            // lift function
            { FfiConverterSequenceTypeGemAppStartFailure.lift(it) },
            
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        
    )
    }
    

    
    

    override suspend fun `setupWallets`(): List<GemAppStartFailure>? {
        
        // Same as run: null when destroyed, otherwise the failures lifted from the future.
        val fut = callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemappstartservice_setup_wallets(
        it
    )
    } ?: return null
        return uniffiRustCallAsync(
        fut,
        
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            
            // lift function
            { FfiConverterSequenceTypeGemAppStartFailure.lift(it) },
            
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        
    )
    }
    

    
        /**
    * @suppress
    */
    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()
        companion object

}
