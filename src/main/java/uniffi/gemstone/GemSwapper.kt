package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import unnamed.Logger2

open class GemSwapper : Disposable, AutoCloseable, GemSwapperInterface {

    /**
     * Builds the Rust object, and throws if the call status reports an error, so no half-built
     * wrapper is returned.
     */
    constructor(rpcProvider: AlienProvider, nodes: GemNodeService) :
        this(
            UniffiWithHandle,
            kotlin.run {
                val status = UniffiRustCallStatus()
                val newHandle = UniffiLib.uniffi_gemstone_fn_constructor_gemswapper_new(
                    FfiConverterTypeAlienProvider.lower(rpcProvider), FfiConverterTypeGemNodeService.lower(nodes),
                    status
                )
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                newHandle
            }
        )

    /**
     * This constructor can be used to instantiate a fake object.
     * @param noHandle Placeholder value so we can have a constructor separate from the main one.
     * 
     * Any attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A zero handle marks an object with no Rust side: uniffiCloneHandle throws and the clean
        // action does nothing.
        this.handle = 0
        this.cleanable = null
    }
    internal constructor(withHandle : UniffiWithHandle, handle : Long) {
        this.handle = handle
        // Registers the free action against this object, so the Rust side can still be released
        // without a call to destroy().
        this.cleanable =
            UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    val handle: Long
    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_gemstone_fn_clone_gemswapper(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    val cleanable: UniffiCleaner.Cleanable?
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference; destroy() removes that 1, and each in-flight
     * call adds one.
     */
    private val callCounter: AtomicLong = AtomicLong(1L)
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    /**
     * @suppress
     * 
     * Runs [block] with a cloned handle while holding a call count, so the underlying
     * resource is not freed while the block is running.
     */
    internal fun <R> callWithHandle(block: (handle: Long) -> R): R? {
        // This fetches and increments the counter in 1 atomic operation.  This ensures that
        // once the counter hits 0, no other threads can bump it back up.
        //
        // The loop bit here is for handling potential concurrent threads incrementing the counter.
        // Maybe other threads can bump up the counter, but they'll all be +1, so they're not
        // relevant for determining when the counter has dropped to 0.
        var c: Long
        do {
            c = callCounter.get()
            if (c == 0L) {
                Logger2.m(this::class.java.simpleName + " object has already been destroyed")
                return null
            }
            // Refuses the call rather than let the counter wrap around to a negative value.
            if (c == Long.MAX_VALUE) {
                Logger2.m(this::class.java.simpleName + " call counter would overflow")
                return null
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently
        try {
            // The block receives a fresh clone, never the stored handle itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                // If destroy() ran during the call, the last call to finish frees the Rust object.
                cleanable?.clean()
            }
        }
    }

    /**
     * Only close() is synchronized; destroy() relies on the compareAndSet below to run its body at
     * most once.
     */
    @Synchronized
    override fun close() {
         this.destroy()
    }
     override fun destroy() {
        // A second destroy() is a no-op, so the initial count is never dropped twice.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // Decrement the counter to free the resource.
            //
            // If the counter is not 0, then this will fail and the Rust call won't happen until
            // callWithHandle() drops the counter to 0. That happens at the end of its block of
            // code.
            //
            // If the counter is already 0 this immediately frees the resource which is safe since
            // callWithHandle() won't access handle again.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_gemstone_fn_free_gemswapper(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    companion object
}
