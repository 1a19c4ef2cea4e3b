package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class GemAssetDiscoveryService: Disposable, AutoCloseable, GemAssetDiscoveryServiceInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // If destroy is never called, the cleaner frees the handle once this object becomes
        // unreachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     * Placeholder for Kotlin subclasses to disable normal constructor
     */
    constructor(noHandle: NoHandle) {
        // Zero marks a handle-less object: the clean action skips it and cloning throws.
        this.handle = 0
        this.cleanable = null
    }

    /**
     * @suppress
     */
    constructor(`api`: GemDeviceApiClient, `balance`: GemBalanceService, `transactions`: GemTransactionsService, `nft`: GemNftService, `session`: BrireRiaSessionService, `preferences`: BrireRiaPreferencesService) :
        this(UniffiWithHandle, 
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemassetdiscoveryservice_new( FfiConverterTypeGemDeviceApiClient.lower(`api`),FfiConverterTypeGemBalanceService.lower(`balance`),FfiConverterTypeGemTransactionsService.lower(`transactions`),FfiConverterTypeGemNftService.lower(`nft`),FfiConverterTypeBrireRiaSessionService.lower(`session`),FfiConverterTypeBrireRiaPreferencesService.lower(`preferences`),_status)
}
    )

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the owner's reference. Each in-flight call adds one, and reaching 0 frees
    // the handle.
    private val callCounter = AtomicLong(1L)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // close runs destroy, so a use block releases the handle on exit.
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy already dropped the last reference, so no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE rather than wrap to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets a fresh clone from Rust, not the stored handle.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy ran mid-call, this decrement frees the handle: 1, call makes 2,
                // destroy makes 1, return makes 0.
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, there's nothing to free.
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemassetdiscoveryservice(handle, status)
            }
        }
    }

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemassetdiscoveryservice(handle, status)
        }
    }

    companion object 

}
