package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Wraps a handle to a Rust object. The object is freed once destroy() or close() has run and no
 * call is still in flight, or by the cleaner when this wrapper becomes unreachable.
 */
public open class GemRecentActivityStoreImpl: Disposable, AutoCloseable, GemRecentActivityStore {

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    internal constructor(noHandle: NoHandle) {
        // Handle 0 marks a fake object: uniffiCloneHandle() throws for it and the clean action
        // skips it.
        this.handle = 0L
        this.cleanable = null
    }

    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The cleaner frees the Rust object if this wrapper is collected without destroy() being
        // called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the wrapper's own reference, which destroy() drops; each call adds 1 while
     * it runs.
     */
    private val callCounter: AtomicLong = AtomicLong(1L)

    open override fun destroy() {
        // Only the first destroy() drops the initial count; later calls do nothing.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // Drop the initial count; the Rust object is freed once no call is still in flight.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    @kotlin.jvm.Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A count of 0 means the Rust object has already been freed, so the handle must not be
            // used.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops the count from wrapping past Long.MAX_VALUE.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets a cloned handle, taken while the count keeps the original alive.
            return block(this.uniffiCloneHandle())
        } finally {
            // Release the count taken above; free the object if this was the last one.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    val uniffiIsDestroyed: Boolean
        get() {
            return this.wasDestroyed.get()
        }

    open override suspend fun `add`(`activity`: GemRecentActivity, `walletId`: kotlin.String)  {
        // callWithHandle runs before uniffiRustCallAsync, so the count is held only while the
        // future is created, not while it is polled.
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemrecentactivitystore_add(
                    uniffiHandle,
                    FfiConverterTypeGemRecentActivity.lower(`activity`),
                    FfiConverterString.lower(`walletId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }

    open override suspend fun `clear`(`scope`: GemRecentActivityScope, `types`: List<RecentActivityType>)  {
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemrecentactivitystore_clear(
                    uniffiHandle,
                    FfiConverterTypeGemRecentActivityScope.lower(`scope`),
                    FfiConverterSequenceTypeRecentActivityType.lower(`types`),
                )
            },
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
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemrecentactivitystore(handle, status)
        }
    }

    internal class UniffiCleanAction(private val handle: Long): Runnable {
        override fun run() {
            // A fake object has no Rust object to free.
            if (handle == 0L) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemrecentactivitystore(handle,
                    status)
            }
        }
    }


    companion object
}
