package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import unnamed.Logger3

class GemSearchService:
    Disposable,
    AutoCloseable,
    GemSearchServiceInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Creates the native object first, then hands its handle to the internal constructor, which
    // registers it with the cleaner.
    constructor(`api`: GemApiClient, `assets`: GemAssetsService, `balance`: GemBalanceService, `price`: GemPriceService, `perpetuals`: GemPerpetualService, `store`: GemSearchStore) :
        this(UniffiWithHandle, 
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemsearchservice_new(
        FfiConverterTypeGemApiClient.lower(`api`), FfiConverterTypeGemAssetsService.lower(`assets`), FfiConverterTypeGemBalanceService.lower(`balance`), FfiConverterTypeGemPriceService.lower(`price`), FfiConverterTypeGemPerpetualService.lower(`perpetuals`), FfiConverterTypeGemSearchStore.lower(`store`),_status)
}
)

    /**
     * @suppress
     */
    val handle: Long
    /**
     * @suppress
     */
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // 1 stands for the object's own reference, released once by destroy(); every call in progress
    // adds 1; the native object is freed only at 0.
    private val callCounter = AtomicLong(1)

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
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R? {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                Logger3.warning("${this.javaClass.simpleName} object has already been destroyed")
                return null
            }
            // Guard against c + 1 overflowing into a negative count.
            if (c == Long.MAX_VALUE) {
                Logger3.warning("${this.javaClass.simpleName} call counter would overflow")
                return null
            }
            // Now we can safely do the method call without the handle being freed concurrently.
            if (this.callCounter.compareAndSet(c, c + 1L)) {
                break
            }
        } while (true)

        try {
            // The block receives a cloned handle, not this.handle.
            return block(this.uniffiCloneHandle()) 
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Whichever side drops the count to 0 runs the cleanup, either destroy() or the
                // last finished call; destroy() at count 2 leaves 1 for the call.
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        
        
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemsearchservice(handle, status)
                Unit
            }
        }
    }

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    fun uniffiCloneHandle(): Long {
        // Only the NoHandle constructor leaves the handle at 0.
        if (this.handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemsearchservice(this.handle, status)
        }
    }

    companion object
}
