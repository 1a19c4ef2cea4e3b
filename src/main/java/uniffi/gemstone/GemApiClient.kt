/*
 * Wraps a native client handle and frees it only after destroy and every in-flight call have
 * finished. callCounter starts at 1 for the owner's reference. Each callWithHandle adds one for
 * its duration, and destroy removes the owner's one. Whichever decrement reaches zero calls
 * cleanable.clean(), which runs UniffiCleanAction.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class GemApiClient : Disposable, AutoCloseable, GemApiClientInterface {
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    private val callCounter: AtomicLong = AtomicLong(1)

    override fun destroy() {
        // compareAndSet lets only the first destroy or close remove the owner's count, so repeats
        // cannot push the counter below the number of running calls.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    val handle: Long

    val cleanable: UniffiCleaner.Cleanable?

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    public constructor(provider: AlienProvider) : this(UniffiWithHandle, handle = uniffiRustCall() { status ->
        UniffiLib.uniffi_gemstone_fn_constructor_gemapiclient_new(FfiConverterTypeAlienProvider.lower(provider), status)
    })

    public constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Placeholder with handle 0 and no cleanable: calls through it throw in uniffiCloneHandle, and
     * nothing is ever freed.
     */
    public constructor(noHandle: NoHandle) {
        this.handle = 0L
        this.cleanable = null
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means the last reference is gone and the handle may already be freed, so it
            // cannot be revived.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this@GemApiClient.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets a fresh clone from uniffiCloneHandle. Example: the counter is 1, a
            // call starts (2), destroy runs (1), then the call ends (0) and the finally block
            // frees the handle.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment performed above.
            if (this@GemApiClient.callCounter.decrementAndGet() == 0L) {
                this@GemApiClient.cleanable?.clean()
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_clone_gemapiclient(handle, status)
    }
    }

    public companion object
    /**
     * Holds only the raw handle value. Handle 0 marks a NoHandle instance.
     */
    internal class UniffiCleanAction(
        private val handle: Long
    ) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_free_gemapiclient(handle, status)
            }
        }
    }
}
