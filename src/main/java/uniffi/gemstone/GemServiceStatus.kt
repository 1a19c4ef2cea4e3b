/*
 * Wraps a native service-status object behind a handle and exposes status lookups and session
 * creation. A call counter starts at 1 for the object's own reference. It rises for each call in
 * progress and falls when that call ends. destroy drops that first count, and whichever step
 * brings the counter to zero runs the cleanable, which frees the native handle.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GemServiceStatus: Disposable, AutoCloseable, GemServiceStatusInterface
 {

    // An object built this way cannot make calls: uniffiCloneHandle rejects handle 0, so every
    // method that goes through callWithHandle throws.
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The returned cleanable is what destroy or callWithHandle triggers once the counter
        // reaches zero.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
        
    }

    
    // Creates the native object from the provider and stream, then takes on its handle through the
    // internal constructor.
    constructor(provider: AlienProvider, stream: GemStreamConnection) :
        this(UniffiWithHandle, uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemservicestatus_new(FfiConverterTypeAlienProvider.lower(provider),FfiConverterTypeGemStreamConnection.lower(stream),_status) }
    )

    
    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // A value of 0 means destroyed, and callWithHandle then refuses every call.
    private val callCounter = AtomicLong(1L)

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemservicestatus(handle, status)
        }
    }

    /**
     * Fetches the latency status for the given target.
     */override suspend fun `status`(`target`: GemServiceStatusTarget): GemLatencyStatus {
        // The counter is held only while the future is started. The poll, complete and free
        // functions then drive that future to a buffer, which is lifted to GemLatencyStatus.
        return uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_gemstone_fn_method_gemservicestatus_status(
                uniffiHandle,
                FfiConverterTypeGemServiceStatusTarget.lower(`target`)
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterTypeGemLatencyStatus.lift(it) },
        // Error handler
        
        UniffiNullRustCallStatusErrorHandler,
        
    )
    }

    
    override fun destroy() {
        // compareAndSet turns repeated destroy or close calls into no-ops, so the first count is
        // dropped only once.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // Example: the counter is 1 and a call raises it to 2. destroy then lowers it to 1,
            // and the call's finally block brings it to 0 and cleans.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Tell whether this object has been destroyed.
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    @Synchronized
    override fun close() {
        destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Increment the call counter to ensure the object is not destroyed before we're done with it.
        var c: Long
        // If another thread changes the counter between get and compareAndSet, the loop repeats
        // its checks on the new value.
        do {
            c = callCounter.get()
            if (c == 0L) {
                throw IllegalStateException(
                    "${this.javaClass.simpleName} object has already been destroyed"
                )
            }
            // Stopping at Long.MAX_VALUE keeps c + 1 from wrapping around to a negative value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException(
                    "${this.javaClass.simpleName} call counter would overflow"
                )
            }
        } while (!callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the object being destroyed.
        return try {
            block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    
    
    override fun `newSession`(): GemServiceStatusSession {
            // callWithHandle passes the cloned handle as it, and the native result is lifted into
            // a session object.
            return FfiConverterTypeGemServiceStatusSession.lift(callWithHandle {uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemservicestatus_new_session(it, _status)
}
    })
    }
    

    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Objects created without a handle have nothing to free
            if (handle == 0L) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemservicestatus(handle, status)
            }
        }
    }

    companion object

}
