package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Kotlin wrapper that owns one native handle and frees it once through the cleaner.
 */
open class GemAppUpdateService : Disposable, AutoCloseable, GemAppUpdateServiceInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // A zero handle marks a NoHandle object with no cleanable registered, and
        // UniffiCleanAction never frees a zero handle.
        this.handle = 0
        this.cleanable = null
    }

    constructor(withHandle : UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable =
            UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        // A zero handle belongs to a NoHandle object, which has no native object to clone.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemappupdateservice(handle, status)
        }
    }

    constructor(config: GemConfigService, preferences: GemPreferencesService) :
        this(UniffiWithHandle, 
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemappupdateservice_new(FfiConverterTypeGemConfigService.lower(config),FfiConverterTypeGemPreferencesService.lower(preferences), _status)
}
    )

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the reference the object itself holds, which only destroy releases. Each
    // call adds one while it runs, so the handle is freed only after destroy has run and no call
    // is in flight.
    private val callCounter: AtomicLong = AtomicLong(1)

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    /**
     * @suppress
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means the last reference is gone and the handle may already be freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing here keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets a fresh clone from the native side, never the stored handle itself.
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
            uniffiRustCall(UniffiNullRustCallStatusErrorHandler) { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemappupdateservice(handle, status)
            }
        }
    }

    /**
     * This performs the same action as closing the object.
     */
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
     * Close this object. Same behaviour as `destroy`. but no exceptions will be thrown
     */
    @Synchronized
    override fun close() {
        // Safe to call more than once, because destroy only acts the first time.
        this.destroy()
    }

    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    
    override suspend fun `check`(`store`: PlatformStore, `currentVersion`: kotlin.String): GemAppUpdateOffer? {
        // callWithHandle covers only creating the future. The counter drops back before the future
        // is polled, so nothing here holds the object busy while awaiting.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_gemstone_fn_method_gemappupdateservice_check(
                    handle,
                    FfiConverterTypePlatformStore.lower(`store`),FfiConverterString.lower(`currentVersion`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypeGemAppUpdateOffer.lift(it) },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }
    
    // Runs synchronously and declares no error type. Any failure comes from rustCall's default
    // handling.
    override fun isVersionHigher(`version`: kotlin.String, `current`: kotlin.String): kotlin.Boolean {
            return callWithHandle {
    FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemappupdateservice_is_version_higher(it, FfiConverterString.lower(`version`),FfiConverterString.lower(`current`), _status)
}
    )
    }
    }
    
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    
    override suspend fun `newest`(`store`: PlatformStore, `currentVersion`: kotlin.String): Release? {
        // As with check, the call counter is released once the future is created, not when it
        // completes.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_gemstone_fn_method_gemappupdateservice_newest(
                    handle,
                    FfiConverterTypePlatformStore.lower(`store`),FfiConverterString.lower(`currentVersion`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypeRelease.lift(it) },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }
    
    @Throws(GemServiceException::class)
    override fun skip(`offer`: GemAppUpdateOffer)
        = callWithHandle {
    uniffiRustCallWithError(GemServiceException.ErrorHandler) { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemappupdateservice_skip(it, FfiConverterTypeGemAppUpdateOffer.lower(`offer`), _status)
}
    }
    



    
    companion object
    
}
