package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import unnamed.Logger3

open class GemPaymentService: Disposable, AutoCloseable, GemPaymentServiceInterface {
    
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registers a clean action for this handle; destroy and callWithHandle call clean() once
        // the count reaches zero.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // A zero handle marks an object with no native side, and both the clean action and
        // uniffiCloneHandle check for it.
        this.handle = 0
        this.cleanable = null
    }

    constructor(provider: AlienProvider, assets: GemAssetsService, balance: GemBalanceService) :
        this(UniffiWithHandle, 
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gempaymentservice_new(provider
        .let { FfiConverterTypeAlienProvider.lower(it) }, assets
        .let { FfiConverterTypeGemAssetsService.lower(it) }, balance
        .let { FfiConverterTypeGemBalanceService.lower(it) }, _status)
}
        )

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference, which destroy releases; each in-flight call
     * holds one more.
     */
    private val callCounter: AtomicLong = AtomicLong(1L)

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gempaymentservice(handle, status)
            }
        }
    }

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gempaymentservice(handle, status)
        }
    }

    override fun destroy() {
        // compareAndSet lets only the first destroy or close release the initial count, so
        // repeated calls do nothing.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Frees here only if no call is in flight; otherwise the last call to finish frees
                // it.
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R? {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy ran and no call remains, so the handle may already be freed.
            if (c == 0L) {
                Logger3.m(this::class.java.simpleName + " object has already been destroyed")
                return null
            }
            // Refuse the call rather than wrap the count to a negative value.
            if (c == Long.MAX_VALUE) {
                Logger3.m(this::class.java.simpleName + " call counter would overflow")
                return null
            }
            // Now we try to do the increment.
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // At this point the callCounter is > 0, and we've incremented it.
        // Do the thing!

        try {
            // Each call passes Rust a fresh clone of the handle, taken while the count keeps the
            // object alive.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached when destroy ran during this call: count 1, the call raises it to 2,
                // destroy drops it to 1, and this decrement hits 0.
                cleanable?.clean()
            }
        }
    }

    /**
     * @suppress
     */
    val uniffiIsDestroyed: kotlin.Boolean
        get() = wasDestroyed.get()
    
    @Throws(GemPaymentException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `prepare`(`payment`: Payment, `wallet`: Wallet) : GemPaymentTarget? {
        // A destroyed service returns null without calling Rust instead of throwing.
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gempaymentservice_prepare(
                    it,
                    FfiConverterTypePayment.lower(`payment`),FfiConverterTypeWallet.lower(`wallet`),
                )
            } ?: return null,
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeGemPaymentTarget.lift(it) },
            // Error FFI converter
            GemPaymentException.ErrorHandler,
        )
    }

    
    @Throws(GemPaymentException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `prepareAsset`(`payment`: GemPaymentRecipient, `assetId`: kotlin.String) : GemPaymentStep? {
        // As in prepare, a destroyed service yields null and Rust errors surface as
        // GemPaymentException.
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gempaymentservice_prepare_asset(
                    it,
                    FfiConverterTypeGemPaymentRecipient.lower(`payment`),FfiConverterString.lower(`assetId`),
                )
            } ?: return null,
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeGemPaymentStep.lift(it) },
            // Error FFI converter
            GemPaymentException.ErrorHandler,
        )
    }

    
    companion object
    
}
