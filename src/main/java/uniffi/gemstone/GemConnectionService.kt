package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GemConnectionService: Disposable, AutoCloseable, GemConnectionServiceInterface {

    // Creates an instance without a native handle; calls on it fail.
    constructor(`noHandle`: NoHandle) {
        
        // Handle 0 marks "no native object": uniffiCloneHandle throws and the clean action skips
        // it.
        this.handle = 0
                
        // No cleaner is registered, so nothing is ever freed for this instance.
        this.cleanable = null
    }
    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Frees the native object if this is collected without destroy() having run.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemconnectionservice(handle, status)
        }
    }

    constructor() :
        this(UniffiWithHandle, 
    uniffiRustCall() { status ->
        UniffiLib.uniffi_gemstone_fn_constructor_gemconnectionservice_new(status)
}) {}


    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the owner's reference. destroy() drops it, and each in-flight call holds one
     * more. Whoever brings it to 0 frees the handle.
     */
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Skipped while calls are in flight; the last call to finish frees instead.
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // 0 means the handle is already freed or being freed; incrementing would use it after
            // free.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Incrementing past this would wrap negative and break the zero check.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy() ran during the call, this last decrement does the freeing.
                cleanable?.clean()
            }
        }
    }

    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                return
            }
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemconnectionservice(handle, status)
            }
        }
    }

    /**
     * Every method goes through callWithHandle, so a concurrent destroy() cannot free the handle
     * mid-call.
     */
    override fun reconnection(`attempt`: kotlin.UInt, `connected`: java.time.Duration): GemReconnection {
        return FfiConverterTypeGemReconnection.lift(callWithHandle {
            uniffiRustCall() { status ->
        UniffiLib.uniffi_gemstone_fn_method_gemconnectionservice_reconnection(it, 
            FfiConverterUInt.lower(`attempt`),FfiConverterDuration.lower(`connected`),
        status)
}
    })
}
    
    
    override fun refreshInterval(`kind`: GemRefreshKind, `status`: ConnectionStatus): java.time.Duration {
        return FfiConverterDuration.lift(callWithHandle {
            uniffiRustCall() { callStatus ->
        UniffiLib.uniffi_gemstone_fn_method_gemconnectionservice_refresh_interval(it, 
            FfiConverterTypeGemRefreshKind.lower(`kind`),FfiConverterTypeConnectionStatus.lower(`status`),
        callStatus)
}
    })
}
    
    
    /**
     * A null wasHealthy is passed through as an absent optional, distinct from false.
     */
    override fun resetsComponentHealth(`component`: ConnectionComponent, `isHealthy`: kotlin.Boolean, `wasHealthy`: kotlin.Boolean?): kotlin.Boolean {
        return FfiConverterBoolean.lift(callWithHandle {
            uniffiRustCall() { status ->
        UniffiLib.uniffi_gemstone_fn_method_gemconnectionservice_resets_component_health(it, 
            FfiConverterTypeConnectionComponent.lower(`component`),FfiConverterBoolean.lower(`isHealthy`),FfiConverterOptionalBoolean.lower(`wasHealthy`),
        status)
}
    })
}
    
    

        companion object
    
}
