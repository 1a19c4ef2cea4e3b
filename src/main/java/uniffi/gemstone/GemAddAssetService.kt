package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Wraps a Rust object handle. Its lifetime is governed by callCounter, so the object is freed only
 * after destroy() and every in-flight call have finished.
 */
open class GemAddAssetService : Disposable, AutoCloseable, GemAddAssetServiceInterface {
    
    constructor(assets: GemAssetsService, balances: GemBalanceService, explorer: GemExplorerService) :
        this(UniffiWithHandle, 
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_constructor_gemaddassetservice_new(
        FfiConverterTypeGemAssetsService.lower(assets),
        FfiConverterTypeGemBalanceService.lower(balances),
        FfiConverterTypeGemExplorerService.lower(explorer),
        _status)
}
        )
    
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registered so the Rust object is freed even if destroy() is never called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     *
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // Handle 0 marks a fake object. With no cleanable, reaching zero frees nothing.
        this.handle = 0
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference, which destroy() drops. Each call adds one while
     * it runs. Whichever decrement reaches 0 runs the cleaner.
     */
    private val callCounter = AtomicLong(1)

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
     * destroy() already ignores repeat calls via compareAndSet.
     */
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
            // Zero means the own reference and all calls are gone, so the handle may already be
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
            // The method receives a fresh clone from uniffiCloneHandle, never this.handle itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Frees the Rust object when the cleaner runs.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Matches the 0 handle given to NoHandle objects.
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't attempt to free.
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemaddassetservice(handle, status)
            }
        }
    }

    /**
     * @suppress
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    
    @Throws(GemServiceException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `add`(`wallet`: Wallet, `assetId`: kotlin.String) {
        // The counter covers only creating the future. It is released before the future is polled,
        // not when it completes.
        return uniffiRustCallAsync(
        callWithHandle {
            UniffiLib.uniffi_gemstone_fn_method_gemaddassetservice_add(
                it,
                FfiConverterTypeWallet.lower(`wallet`),FfiConverterString.lower(`assetId`),)
        },
        { future, callback, continuation ->
            UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation)
        },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
        // lift function
        { 
                // The void result carries no value to lift.
                Unit },
            
        // Error FFI converter
        GemServiceException.ErrorHandler,
    )
    }
    
    
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun `chainPicker`(`wallet`: Wallet): GemAddAssetChains =
        callWithHandle {
        FfiConverterTypeGemAddAssetChains.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemaddassetservice_chain_picker(
        it,
        FfiConverterTypeWallet.lower(`wallet`),
        _status)
}
        )
    }
    
    
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun `newSession`(`chain`: kotlin.String?): GemAddAssetSession =
        callWithHandle {
        FfiConverterTypeGemAddAssetSession.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemaddassetservice_new_session(
        it,
        FfiConverterOptionalTypeChain.lower(`chain`),
        _status)
}
        )
    }
    
    
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun `sections`(`session`: GemAddAssetSession): List<GemListSection> =
        callWithHandle {
        FfiConverterSequenceTypeGemListSection.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemaddassetservice_sections(
        it,
        FfiConverterTypeGemAddAssetSession.lower(`session`),
        _status)
}
        )
    }
    
    
    @Throws(GemServiceException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `token`(`chain`: kotlin.String, `address`: kotlin.String): Asset =
        uniffiRustCallAsync(
        callWithHandle {
            UniffiLib.uniffi_gemstone_fn_method_gemaddassetservice_token(
                it,
                FfiConverterString.lower(`chain`),FfiConverterString.lower(`address`),)
        },
        { future, callback, continuation ->
            UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation)
        },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterTypeAsset.lift(it) },
        // Error FFI converter
        GemServiceException.ErrorHandler,
    )


    fun uniffiCloneHandle(): Long {
        // Every method goes through here, so any call on a NoHandle object throws.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemaddassetservice(handle, status)
        }
    }

    companion object
}
