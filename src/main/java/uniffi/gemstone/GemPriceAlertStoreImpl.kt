/*
 * Wraps a native price alert store handle and counts calls in flight, so the native object is
 * freed only after both destroy and the last running call have finished. callWithHandle raises the
 * counter with compare-and-set, passes a cloned handle to the block, and lowers the counter
 * afterward. destroy drops the starting count of 1 exactly once. Whichever decrement reaches zero
 * runs the cleanable, whose action frees the handle unless it is 0. The two suspend methods lower
 * their arguments, start a native future, and lift the result or map errors through
 * GemServiceException.ErrorHandler.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GemPriceAlertStoreImpl :
    Disposable,
    AutoCloseable,
    GemPriceAlertStore
{

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable =
            UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Handle 0 with no cleanable: clean calls are skipped through the null, and uniffiCloneHandle
    // throws, so every method call on this object fails.
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the object's own reference, and 0 means freed. Example: with one call
    // running the count is 2; destroy makes it 1, and that call's finally makes it 0 and frees.
    private val callCounter = AtomicLong(1)

    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Matches the 0 set by the NoHandle constructor.
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gempricealertstore(handle, status)
            }
        }
    }

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            val c = callCounter.get()
            // Zero can only be reached after destroy, so no new call may start.
            if (c == 0L) {
                throw IllegalStateException(this.javaClass.simpleName + " object has already been destroyed")
            }
            // Refusing at MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException(this.javaClass.simpleName + " call counter would overflow")
            }
            // Now we try to increase the call counter. If this
            // fails, that mean the value has changed between when
            // we checked it and now and we'll loop around to try
            // again.
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can actually do the work.
        try {
            // The block gets a clone from uniffiCloneHandle, not the stored handle itself.
            return block(uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                // Zero here means destroy ran while this call was active, so the last call to
                // finish does the freeing.
                cleanable?.clean()
            }
        }
    }

    // Synchronously destroys the object.
    @Synchronized
    override fun close() {
        destroy()
    }

    // The compare-and-set lets only the first destroy or close lower the count; later calls change
    // nothing.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of `1` given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    override suspend fun getPriceAlerts(assetId: AssetId?) : List<PriceAlert> =
        callWithHandle {
            // The surrounding callWithHandle keeps the count raised until this await returns, so
            // the handle cannot be freed mid-call.
            uniffiRustCallAsync(
                UniffiLib.uniffi_gemstone_fn_method_gempricealertstore_get_price_alerts(
                    it,
                    FfiConverterOptionalTypeAssetId.lower(assetId),
                    
                ),
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterSequenceTypePriceAlert.lift(it) },
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
        }

    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    override suspend fun updatePriceAlerts(alerts: List<PriceAlert>, deleteIds: List<String>) =
        callWithHandle {
            uniffiRustCallAsync(
                UniffiLib.uniffi_gemstone_fn_method_gempricealertstore_update_price_alerts(
                    it,
                    FfiConverterSequenceTypePriceAlert.lower(alerts),FfiConverterSequenceString.lower(deleteIds),
                    
                ),
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
                // lift function
                { Unit },
                // Error FFI converter
                GemServiceException.ErrorHandler,
            )
        }

    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gempricealertstore(handle, status)
        }
    }

    companion object
}
