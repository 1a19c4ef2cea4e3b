/*
 * Wraps a native currency service handle and exposes its list and setCurrency calls as suspending
 * functions. A shared call counter starts at 1 for the owner. Each call raises it while starting
 * and lowers it afterwards, and destroy drops the owner's share once. Whichever decrement reaches
 * zero runs the cleaner, which frees the native object. Each call hands a cloned handle to the
 * native function, then polls, completes and frees the returned future before lifting its result.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GemCurrencyService: Disposable, AutoCloseable, GemCurrencyServiceInterface
 {

    // Takes ownership of an existing handle and registers a clean action that frees it when
    // cleaned.
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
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
        // A zero handle marks a fake object. uniffiCloneHandle rejects it, and the clean action
        // skips freeing it.
        this.handle = 0
        this.cleanable = null
    }

    // Builds the native service from the price service, then passes the new handle to the handle
    // constructor so cleanup is registered.
    constructor(prices: GemPriceService) :
        this(UniffiWithHandle, 
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemcurrencyservice_new(
        FfiConverterTypeGemPriceService.lower(prices),_status)
}
)

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        // Native calls receive a fresh clone rather than the stored handle, and a zero handle has
        // nothing to clone.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_clone_gemcurrencyservice(
        handle, _status)
}
    }

    
    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the owning reference, and each call in progress adds one; zero means cleanup
    // has run or is due.
    private val callCounter = AtomicLong(1L)

    // Lets the service work with Kotlin's use blocks; it only forwards to destroy.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * @suppress
     *
     * Destroy and free the Rust object. This is idempotent.
     */
    override fun destroy() {
        // compareAndSet makes repeated destroy calls drop the owner's count only once. With two
        // calls running, the counter is 3; destroy lowers it to 2, and the last call to finish
        // takes it to 0 and cleans.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            val c = this.callCounter.decrementAndGet()
            if (c == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemcurrencyservice(handle, status)
            }
        }
    }
    
    /**
     * @suppress
     *
     * Macro for to execute code while a clone is kept alive
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Retries until the counter is raised atomically, so a concurrent destroy cannot bring it
        // to zero between the check and the increment.
        while (true) {
            val c = callCounter.get()
            when {
                // Zero means destroy ran and no call holds the object, so it may already be freed.
                c == 0L ->
                    throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
                c == Long.MAX_VALUE ->
                    throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
                callCounter.compareAndSet(c, c + 1L) -> break
            }
        }
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // If destroy ran during the call, this decrement can be the one that reaches zero; for
            // example, 2 drops to 1 on destroy and then to 0 here, which triggers cleanup.
            val c = callCounter.decrementAndGet()
            if (c == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    
    /**
     * checks if this instance has been destroyed.
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    

    /**
     * @suppress
     */
    companion object {
    
    }
    
    
// Lowers the arguments, starts the native future with a cloned handle and lifts the returned
// buffer into a GemCurrencyList, while the error handler raises failures as GemServiceException.
// The counter is held only while the future is created, not while it is awaited.
@Throws(GemServiceException::class)
    override suspend fun `list`(`currency`: Currency, `locale`: Currency?, `query`: kotlin.String, `localizedNames`: Map<kotlin.String, kotlin.String>): GemCurrencyList {
        return uniffiRustCallAsync(
        callWithHandle {
        UniffiLib.uniffi_gemstone_fn_method_gemcurrencyservice_list(
            it,
            FfiConverterTypeCurrency.lower(`currency`),FfiConverterOptionalTypeCurrency.lower(`locale`),FfiConverterString.lower(`query`),FfiConverterMapStringString.lower(`localizedNames`),)
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterTypeGemCurrencyList.lift(it) },
        // Error FFI converter
        GemServiceException.ErrorHandler,
    )
    }
    
// Follows the same flow as list but uses the void future functions, so completion yields Unit.
@Throws(GemServiceException::class)
    override suspend fun `setCurrency`(`currency`: Currency) {
        return uniffiRustCallAsync(
        callWithHandle {
        UniffiLib.uniffi_gemstone_fn_method_gemcurrencyservice_set_currency(
            it,
            FfiConverterTypeCurrency.lower(`currency`),)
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
    
    
}
