package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GemFiatService : Disposable, AutoCloseable, GemFiatServiceInterface
{

    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        // Registering a cleaner frees the handle even if destroy() is never called.
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // Handle 0 means there is nothing to free. Calls through this object fail in
        // uniffiCloneHandle.
        this.handle = 0
        this.cleanable = null
    }

    constructor(`api`: GemDeviceApiClient, `assets`: GemAssetsService, `store`: GemFiatStore) :
        this(UniffiWithHandle, uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemfiatservice_new(FfiConverterTypeGemDeviceApiClient.lower(`api`),FfiConverterTypeGemAssetsService.lower(`assets`),FfiConverterTypeGemFiatStore.lower(`store`),_status)
})

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the owner's reference, which destroy() removes. The handle is freed only
    // when the count reaches 0.
    private val callCounter = AtomicLong(1)

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // With no call in flight the handle is freed here. Otherwise the last call to
                // finish frees it.
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // Repeat calls do nothing, because destroy() acts only on the first.
        this.destroy()
    }

    internal fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            // Stop here rather than wrap to a negative count, which would never reach the zero
            // check.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets a fresh clone of the handle, not the stored one.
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
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemfiatservice(handle, status)
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemfiatservice(handle, status)
        }
    }

    // No primary constructor declared for this class.

    companion object
}
