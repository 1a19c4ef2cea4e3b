package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Wraps a handle to a Rust-side object. callCounter starts at 1 for the object itself, and each
 * in-flight call adds one. The handle is freed when the count reaches zero, by destroy() or by the
 * last running call, whichever comes last.
 */
open class GemTransactionStateService: Disposable, AutoCloseable, GemTransactionStateServiceInterface
{

    override fun setStatus(status: GemTransactionStatusService) =
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemtransactionstateservice_set_status(
                    it,
                    FfiConverterTypeGemTransactionStatusService.lower(status),
                    _status
                )
            }
        }
        
        
    override fun stopTracking() =
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemtransactionstateservice_stop_tracking(
                    it,
                    _status
                )
            }
        }
        
        
        
    @Throws(uniffi.gemstone.GemServiceException::class )    override suspend fun track(`walletId`: kotlin.String, `transactions`: List<Transaction>) {
        // callWithHandle covers only creating the Rust future, so the call counter drops back
        // before the future completes. The poll, complete and free callbacks drive it afterwards,
        // and errors map through GemServiceException.ErrorHandler.
        return uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_gemstone_fn_method_gemtransactionstateservice_track(
                uniffiHandle,
                FfiConverterString.lower(`walletId`),
                FfiConverterSequenceTypeTransaction.lower(`transactions`),
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
        { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, status) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
        { Unit },
        GemServiceException.ErrorHandler,
        )
    }
    
    
    @Throws(uniffi.gemstone.GemServiceException::class )    override suspend fun trackPending() {
        return uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_gemstone_fn_method_gemtransactionstateservice_track_pending(
                uniffiHandle,
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
        { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, status) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
        { Unit },
        GemServiceException.ErrorHandler,
        )
    }
    
    
    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // Handle 0 marks a fake object: uniffiCloneHandle rejects it and no cleaner is registered.
        this.handle = 0L
        this.cleanable = null
    }

    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action captures only the handle, never this, so this object can still become
        // unreachable and be cleaned.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Each service is lowered and passed to the Rust constructor, whose returned handle is then
    // kept like any other.
    constructor(`gateway`: GemGateway, `store`: GemTransactionStateStore, `balance`: GemBalanceService, `stake`: GemStakeService, `nft`: GemNftService, `payments`: GemPaymentService) :
        this(UniffiWithHandle, 
        uniffiRustCall() { _status ->
        UniffiLib.uniffi_gemstone_fn_constructor_gemtransactionstateservice_new(
            FfiConverterTypeGemGateway.lower(`gateway`),FfiConverterTypeGemTransactionStateStore.lower(`store`),FfiConverterTypeGemBalanceService.lower(`balance`),FfiConverterTypeGemStakeService.lower(`stake`),FfiConverterTypeGemNftService.lower(`nft`),FfiConverterTypeGemPaymentService.lower(`payments`),_status)
    })


    private val wasDestroyed = AtomicBoolean(false)
    private val callCounter = AtomicLong(1)

    // Once destroyed, new calls throw IllegalStateException, while a call already running keeps
    // the handle until it finishes.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // close() only delegates to destroy(), so repeated calls have no further effect.
    @Synchronized
    override fun close() {
        destroy()
    }

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Incrementing past Long.MAX_VALUE would wrap negative and defeat the zero check, so
            // the call is refused instead.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a fresh clone of the handle, never handle itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }
    
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemtransactionstateservice(handle, status)
        }
    }

    
    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?
    

    /**
     * @suppress
     */
    companion object {

    }
    

    /**
     * This is a helper class to make implementing the cleaner interface easy.
     */
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, there's nothing to clean up.
                return
            }
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemtransactionstateservice(handle, status)
            }
        }
    }
}
