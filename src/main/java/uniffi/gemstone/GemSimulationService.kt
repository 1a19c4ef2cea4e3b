package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import unnamed.Logger3

open class GemSimulationService : Disposable, AutoCloseable, GemSimulationServiceInterface {

    /**
     * Handle 0 marks an object with nothing native behind it, so there is no cleaner and the clean
     * action returns early.
     */
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }
    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference, which destroy() drops; each running call adds
     * one, and the native handle is freed once the count reaches 0.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            uniffiRustCall(UniffiNullRustCallStatusErrorHandler) { status ->
    UniffiLib.uniffi_gemstone_fn_free_gemsimulationservice(handle, status)
            }
        }
    }

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The cleaner frees the handle after garbage collection if destroy() is never called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    constructor(provider: AlienProvider, nodes: GemNodeService) :
        this(UniffiWithHandle,
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemsimulationservice_new(
        FfiConverterTypeAlienProvider.lower(provider),FfiConverterTypeGemNodeService.lower(nodes),status)
}
    )

    /**
     * @suppress
     */
    internal fun <R> callWithHandle(block: (handle: Long) -> R): R? {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        while (true) {
            val c = callCounter.get()
            // A count of 0 means the handle is already freed, so no call may start.
            if (c == 0.toLong()) {
                break
            }
            // Refusing here keeps c + 1 from overflowing past Long.MAX_VALUE.
            if (c == Long.MAX_VALUE) {
                Logger3.log("${javaClass.simpleName} call counter would overflow")
                return null
            }
            if (callCounter.compareAndSet(c, c + 1L)) {
                // Now we can safely do the method call without the handle being freed concurrently.
                try {
                    // The block receives a cloned handle, so it never owns this.handle; a NoHandle
                    // object throws here.
                    return block(this.uniffiCloneHandle())
                } finally {
                    // This decrement always matches the increment we performed above.
                    if (callCounter.decrementAndGet() == 0.toLong()) {
                        // If destroy() ran during this call, the last call to finish frees the
                        // handle.
                        cleanable?.clean()
                    }
                }
            }
        }
        Logger3.log("${javaClass.simpleName} object has already been destroyed")
        return null
    }

    override fun destroy() {
        // The flag makes repeated destroy() or close() calls drop the initial count only once.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0.toLong()) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() = destroy()

    /**
     * @suppress
     */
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
    UniffiLib.uniffi_gemstone_fn_clone_gemsimulationservice(
        handle, status)
}
    }

    companion object {

    }
}
