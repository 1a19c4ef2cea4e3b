package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import unnamed.Logger3

public open class GemDeviceService: Disposable, AutoCloseable, GemDeviceServiceInterface
 {

    
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Frees the Rust object once this wrapper becomes unreachable, even if destroy or close is
        // never called.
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
        this.handle = 0L
        this.cleanable = null
    }

    /**
     * @suppress
     */
    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the object's own reference. destroy releases that count, and the handle is
    // freed only when the count reaches 0.
    private val callCounter: AtomicLong = AtomicLong(1)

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

    /**
     * @suppress
     */
    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    /**
     * @suppress
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy ran and no call still held the handle, so the Rust object may
            // already be freed.
            if (c == 0L) {
                Logger3.fail("${this.javaClass.simpleName} object has already been destroyed");
            }
            if (c == Long.MAX_VALUE) {
                Logger3.fail("${this.javaClass.simpleName} call counter would overflow");
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets a cloned handle, which is a separate Rust reference, not the stored
            // one.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Holds only the handle, not the service, so registering it with the cleaner does not keep the
    // service reachable.
    class UniffiCleanAction(private val handle: Long)  : Runnable {
        
        
        public override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemdeviceservice(handle, status)
            }
        }
        
    }
    
    

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        // Handle 0 marks a NoHandle fake object that has no Rust side.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemdeviceservice(handle, status)
        }
    }

    
    


    constructor(api: GemDeviceApiClient, subscriptions: GemSubscriptionService, platform: GemDevicePlatform, preferences: GemPreferencesService) :
        this(UniffiWithHandle, 
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemdeviceservice_new(
        FfiConverterTypeGemDeviceApiClient.lower(api),FfiConverterTypeGemSubscriptionService.lower(subscriptions),FfiConverterTypeGemDevicePlatform.lower(platform),FfiConverterTypeGemPreferencesService.lower(preferences),status)
})

    
    // callWithHandle only covers starting the future, so the count is released before the future
    // completes. The result is void, so there is nothing to lift.
    override suspend fun `synchronizeIfNeeded`()
        = 
    uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
    UniffiLib.uniffi_gemstone_fn_method_gemdeviceservice_synchronize_if_needed(
        uniffiHandle
    )
},
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
        { 
    },
           GemServiceException.ErrorHandler
    )

    

    
    

    
    
    companion object
    
}
