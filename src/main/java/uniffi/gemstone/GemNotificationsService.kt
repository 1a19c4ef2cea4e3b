package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import unnamed.Logger

/**
 * Each instance owns one Rust handle. callCounter counts the owner plus in-flight calls, and the
 * handle is freed when it reaches zero.
 */
open class GemNotificationsService : Disposable, AutoCloseable, GemNotificationsServiceInterface {

    // Creates an object that holds no Rust handle
    internal constructor(noHandle: NoHandle) {
        // Handle 0 marks an object with no Rust side: the clean action skips it and
        // uniffiCloneHandle throws.
        handle = 0L
        cleanable = null
    }

    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The cleaner frees the handle if this object becomes unreachable without destroy or close
        // being called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    constructor(`device`: GemDeviceService, `preferences`: GemPreferencesService, `permissions`: GemNotificationPermissions) :
        this(
    UniffiWithHandle, 
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemnotificationsservice_new(
        FfiConverterTypeGemDeviceService.lower(`device`),FfiConverterTypeGemPreferencesService.lower(`preferences`),FfiConverterTypeGemNotificationPermissions.lower(`permissions`)
    ,status)
}
    )

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the owner's reference, which destroy drops exactly once.
     */
    private val callCounter: AtomicLong = AtomicLong(1L)

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object that doesn't need to be cleaned
                return
            }

            // Any error status from the free call surfaces through uniffiRustCall inside the
            // cleaner's run.
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemnotificationsservice(handle, status)
            }
        }
    }

    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // This runs only when no call is in flight. Otherwise the last finishing
                // callWithHandle frees the handle.
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                Logger.fail("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops the increment before it could wrap past Long.MAX_VALUE to a negative count.
            if (c == Long.MAX_VALUE) {
                Logger.fail("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets a fresh clone from uniffiCloneHandle, never handle itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * @suppress
     */
    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_clone_gemnotificationsservice(
        handle, status)
}
    }

    
    override suspend fun askToEnable(): GemPushState? {
        return uniffiRustCallAsync(
        callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemnotificationsservice_ask_to_enable(
        it
    )
},
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
        { FfiConverterOptionalTypeGemPushState.lift(it) },
        UniffiNullRustCallStatusErrorHandler
    )
    }
    
    
    override fun isEnabled(): Boolean {
            return FfiConverterBoolean.lift(
    callWithHandle {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemnotificationsservice_is_enabled(
        it,
         status)
}
    }
        )
    }
    
    
    override suspend fun setEnabled(`enabled`: Boolean): GemPushState {
        return uniffiRustCallAsync(
        callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemnotificationsservice_set_enabled(
        it,
        FfiConverterBoolean.lower(`enabled`)
    )
},
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
        { FfiConverterTypeGemPushState.lift(it) },
        UniffiNullRustCallStatusErrorHandler
    )
    }
    
    
    companion object
}
