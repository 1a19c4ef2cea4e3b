package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GemBalanceService: Disposable, AutoCloseable, GemBalanceServiceInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Frees the handle when this object becomes unreachable, even if destroy() is never
        // called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    constructor(gateway: GemGateway, store: GemBalanceStore, assets: GemAssetsService, session: BrireRiaSessionService, stream: GemStreamSubscriptionService) :
        this(UniffiWithHandle, 
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gembalanceservice_new(
        FfiConverterTypeGemGateway.lower(gateway),FfiConverterTypeGemBalanceStore.lower(store),FfiConverterTypeGemAssetsService.lower(assets),FfiConverterTypeBrireRiaSessionService.lower(session),FfiConverterTypeGemStreamSubscriptionService.lower(stream),_status)
}
    )
    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A handle of 0 marks a fake object. With no cleanable, destroy() frees nothing, and
        // uniffiCloneHandle() throws.
        this.handle = 0
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?
    
    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1, which is the owner's reference; destroy() drops it. The native object is freed
    // only when the count reaches 0.
    private val callCounter = AtomicLong(1L)

    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gembalanceservice(handle, status)
            }
        }
    }

    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Repeated close() calls are no-ops because destroy() runs its body only once.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Keeps the count above 0 for the whole call. A destroy() that runs during the call then
    // defers the free to the final decrement here.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment rather than let the count wrap negative.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets a cloned handle, never the stored one.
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

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gembalanceservice(handle, status)
        }
    }

    companion object
}
