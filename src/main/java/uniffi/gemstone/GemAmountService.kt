/*
 * Wraps a native amount service that is reached through a Long handle. Every method enters
 * callWithHandle, which raises callCounter, passes a cloned handle to the native call and lowers
 * the count afterwards. The counter starts at 1 for the owner, and destroy removes that count
 * once. Whichever decrement brings the count to zero runs cleanable, whose UniffiCleanAction frees
 * the native handle. transferData suspends while it polls a native future.
 */
package uniffi.gemstone

import java.math.BigInteger
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class GemAmountService : Disposable, AutoCloseable, GemAmountServiceInterface
{

    // A NoHandle instance has handle 0 and no cleaner, so nothing is freed for it, and any method
    // call throws in uniffiCloneHandle.
    constructor(noHandle: NoHandle) {
        this.handle = 0L
        this.cleanable = null
    }

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registering with CLEANER frees the handle once this object becomes unreachable, even if
        // destroy is never called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // The three services are lowered and passed to the native constructor, and the handle it
    // returns goes through the UniffiWithHandle constructor so that cleanup is registered.
    constructor(`stake`: GemStakeService, `preferences`: GemPreferencesService, `session`: BrireRiaSessionService) :
        this(UniffiWithHandle, uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemamountservice_new(FfiConverterTypeGemStakeService.lower(`stake`),FfiConverterTypeGemPreferencesService.lower(`preferences`),FfiConverterTypeBrireRiaSessionService.lower(`session`),status)
})

    companion object

    val handle: Long
    
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // 1 stands for the owner's reference and 0 means destroyed; each call in flight adds one more.
    private val callCounter = AtomicLong(1L)

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // For example, a destroy with no calls in flight takes the count from 1 to 0, so any
            // later call lands here and throws.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a handle from the native clone function rather than the stored
            // handle.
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
            // Returning early skips the native free call for the 0 handle of NoHandle instances.
            if (handle == 0L) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemamountservice(handle, status)
            }
        }
    }
    

    override fun destroy() {
        // The compare-and-set turns repeated destroy calls into no-ops, so the owner's initial
        // count is dropped only once.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    fun uniffiCloneHandle(): Long {
        // A handle of 0 marks an object built without a native counterpart.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemamountservice(handle, status)
        }
    }

    
    // This follows the usual shape: lower the arguments, call natively with the cloned handle,
    // then lift the result.
    override fun `extras`(`request`: GemAmountRequest, `asset`: Asset) : GemAmountExtras = 
        FfiConverterTypeGemAmountExtras.lift(
    callWithHandle {
    uniffiRustCall() { uniffiRustCallStatus ->
        UniffiLib.uniffi_gemstone_fn_method_gemamountservice_extras(it,FfiConverterTypeGemAmountRequest.lower(`request`),FfiConverterTypeAsset.lower(`asset`),uniffiRustCallStatus)
    }
}
    )
    

    
    override fun `getCurrency`() : Currency = 
        FfiConverterTypeCurrency.lift(
    callWithHandle {
    uniffiRustCall() { uniffiRustCallStatus ->
        UniffiLib.uniffi_gemstone_fn_method_gemamountservice_get_currency(it,uniffiRustCallStatus)
    }
}
    )
    

    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun `newPerpetualSession`(`action`: GemPerpetualPositionAction, `format`: GemNumberFormat) : GemPerpetualAmountSession = 
        FfiConverterTypeGemPerpetualAmountSession.lift(
    callWithHandle {
    uniffiRustCall() { uniffiRustCallStatus ->
        UniffiLib.uniffi_gemstone_fn_method_gemamountservice_new_perpetual_session(it,FfiConverterTypeGemPerpetualPositionAction.lower(`action`),FfiConverterTypeGemNumberFormat.lower(`format`),uniffiRustCallStatus)
    }
}
    )
    

    
    // callWithHandle covers only the native call that creates the future, so the counter is
    // released before the future completes. The future is then polled, completed and freed through
    // the rust_buffer functions. Its buffer is lifted into GemTransferData, and native errors are
    // mapped by GemServiceException.ErrorHandler.
    @Throws(GemServiceException::class)    override suspend fun `transferData`(`asset`: Asset, `request`: GemAmountRequest, `value`: BigInteger, `useMaxAmount`: kotlin.Boolean) : GemTransferData = 
    uniffiRustCallAsync(
        callWithHandle {
        UniffiLib.uniffi_gemstone_fn_method_gemamountservice_transfer_data(
            it,
            FfiConverterTypeAsset.lower(`asset`),FfiConverterTypeGemAmountRequest.lower(`request`),FfiConverterTypeGemBigInt.lower(`value`),FfiConverterBoolean.lower(`useMaxAmount`),
        )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, status) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterTypeGemTransferData.lift(it) },
        // Error FFI converter
        GemServiceException.ErrorHandler,
    )
    

    // This reflects only whether destroy ran; the native object may still be alive while calls are
    // in flight.
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()
}
