package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import unnamed.Logger3

open class GemDeviceApiClient: Disposable, AutoCloseable, GemDeviceApiClientInterface {

    @Suppress("UNUSED_PRIVATE_PROPERTY")
    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registering with the cleaner frees the Rust object if this wrapper is collected without
        // close().
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    internal constructor(noHandle: NoHandle) {
        // A zero handle marks a fake object, and UniffiCleanAction skips freeing it.
        this.handle = 0
        this.cleanable = null
    }

    constructor(provider: AlienProvider, deviceKey: GemDeviceKeyService) :
        this(UniffiWithHandle, 
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_constructor_gemdeviceapiclient_new(
                    FfiConverterTypeAlienProvider.lower(provider),
                    FfiConverterTypeGemDeviceKeyService.lower(deviceKey),
                    status)
            }
        )

    companion object

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the ownership held until destroy(). Each running call adds one more.
     */
    private val callCounter: AtomicLong = AtomicLong(1L)

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    /** 
     * @suppress
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R? {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy() ran and every call finished, so the handle is already freed.
            if (c == 0L) {
                Logger3.error("${this::class.java.simpleName} object has already been destroyed")
                return null
            }
            if (c == Long.MAX_VALUE) {
                Logger3.error("${this::class.java.simpleName} call counter would overflow")
                return null
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a fresh clone of the handle, never the stored one.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy() ran during this call, the last call to finish frees the object.
                this.cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Frees the Rust object when run by the cleaner.

    class UniffiCleanAction( private val handle: Long) : Runnable {
        override fun run() {
            if (this.handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            } else {
                uniffiRustCall { status ->
                    UniffiLib.uniffi_gemstone_fn_free_gemdeviceapiclient(handle, status)
                }
                Unit
            }
        }
        
    }

    /**
     * wasDestroyed ensures the initial count is dropped only once, so later calls do nothing.
     */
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

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            // A fake object has no Rust counterpart, so cloning its handle must fail.
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemdeviceapiclient(handle, status)
        }
    }

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    

override fun setDeviceSyncPreflight(device: GemDeviceService) {
    // If the object was destroyed, callWithHandle returns null and nothing reaches Rust.
    callWithHandle() {
        it.let {
            uniffiRustCall() { status ->
                    UniffiLib.uniffi_gemstone_fn_method_gemdeviceapiclient_set_device_sync_preflight(
                    it, FfiConverterTypeGemDeviceService.lower(device),  status)
}
        }
    }
}
}
