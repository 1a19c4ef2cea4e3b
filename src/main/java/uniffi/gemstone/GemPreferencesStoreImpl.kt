package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import unnamed.Logger

/**
 * Owns one native handle. The object's own reference and each in-flight call hold a count, and the
 * handle is freed once the count reaches zero.
 */
open class GemPreferencesStoreImpl : Disposable, AutoCloseable, GemPreferencesStore {

    /**
     * Handle 0 marks a NoHandle object with no cleaner. Any method call on it throws
     * InternalException from uniffiCloneHandle.
     */
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable =
            UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    val handle: Long

    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference, which destroy() gives up. Each running call adds
     * one, so the handle outlives concurrent calls.
     */
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of `1` given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // Repeated or concurrent closes are harmless because destroy() acts only once.
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R? {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                Logger.log(
                    "${this.javaClass.simpleName} object has already been destroyed")
                return null
            }
            // Refuses the call rather than letting the count wrap to a negative value.
            if (c == Long.MAX_VALUE) {
                Logger.log(
                    "${this.javaClass.simpleName} call counter would overflow")
                return null
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets a fresh clone of the handle, never the stored one.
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
    class UniffiCleanAction(
        private val handle: Long
    ) : Runnable {
        override fun run() {
            // 0 is the NoHandle marker, so there is nothing to free.
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_free_gempreferencesstore(handle, status)
            }
        }
    }

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    /**
     * On a destroyed object this only logs and returns, without throwing.
     */
    override fun clear() {
        callWithHandle {
            uniffiRustCallWithError(GemServiceException) { status ->
                UniffiLib.uniffi_gemstone_fn_method_gempreferencesstore_clear(it,
                    status
                )
            }
        }
    }

    /**
     * Null means either a missing key or a destroyed object; callers cannot tell which.
     */
    override fun `get`(`key`: String):  String? =
        FfiConverterOptionalString.let { converter ->
            val value = callWithHandle {
                uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
                    UniffiLib.uniffi_gemstone_fn_method_gempreferencesstore_get(it,
                        FfiConverterString.lower(`key`), status)
                }
            } ?: return null
            (converter).lift(value)
        }

    override fun  `remove`(`key`: String) {
        callWithHandle {
            uniffiRustCallWithError(GemServiceException) { status ->
                UniffiLib.uniffi_gemstone_fn_method_gempreferencesstore_remove(it,
                    FfiConverterString.lower(`key`), status)
            }
        }
    }

    override fun  `set`(`key`: String, `value`: String) {
        callWithHandle {
            uniffiRustCallWithError(GemServiceException) { status ->
                UniffiLib.uniffi_gemstone_fn_method_gempreferencesstore_set(it,
                    FfiConverterString.lower(`key`),
                    FfiConverterString.lower(`value`), status)
            }
        }
    }

    /**
     * Each call yields a new native handle for a single method call.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gempreferencesstore(handle, status)
        }
    }

    companion object
}
