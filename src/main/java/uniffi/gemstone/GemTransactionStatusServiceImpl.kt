package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import unnamed.Logger3

open class GemTransactionStatusServiceImpl: Disposable, AutoCloseable, GemTransactionStatusService
{

    internal fun <R> callWithHandle(block: (handle: Long) -> R): R? {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                Logger3.error(javaClass.simpleName + " object has already been destroyed")
                return null
            }
            if (c == Long.MAX_VALUE) {
                Logger3.error(javaClass.simpleName + " call counter would overflow")
                return null
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // Each call gets its own cloned handle. If the clone throws, as it does for a NoHandle
            // object, the finally block still undoes the increment.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only after destroy() has run, so the last call to finish frees the
                // handle here.
                this.cleanable?.clean()
            }
        }
    }

    // The life of the handle is:
    // - it's allocated, with refcount=1
    // - if `destroy` is called,
    //   then refcount -= 1
    // - if the public `method` is called,
    //   then `method` calls `callWithHandle`
    //   which increments the refcount for the duration
    //   of the call, and then decrements
    // - Therefore refcount reaches zero only after `destroy` has
    //   been called and all running calls have ended
    // - and then the underlying rust struct is freed
    //
    // It's the responsibility of the caller not to
    // call methods after `destroy` has been called.

    val handle: Long

    // Registers the object with the cleaner.
    // This is `null` for objects created with the `NoHandle` constructor,
    // which are never freed.
    val cleanable: UniffiCleaner.Cleanable?

    // Number of live method/function calls.
    // New calls cannot be started when this value is zero.
    // The initial value is 1, then is incremented before a `method`/`function` call,
    // and decremented when that call ends.
    private val callCounter = AtomicLong(1)

    // Indicates whether `destroy` has been called.
    // This needs an atomic type because calls aren't prevented for threads that already
    // started a call before `destroy` was called.
    private val wasDestroyed = AtomicBoolean(false)

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // A zero handle marks a NoHandle object. uniffiCloneHandle and UniffiCleanAction both
        // check for zero.
        this.handle = 0L
        cleanable = null
    }

    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action holds only the Long handle, not this object, so the object can still
        // become unreachable and be collected.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If no call is running, the handle is freed now. Otherwise the last running call
                // frees it.
                this.cleanable?.clean()
            }
        }
    }

    // destroy() already guards itself with compareAndSet, so a repeated close() does nothing.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * @suppress
     *
     * Whether `destroy` has been called.
     */
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    
    override fun `track`(`walletId`: kotlin.String, `transactions`: List<Transaction> ) {
        
        // After destroy(), callWithHandle returns null and the Rust method is not called. This
        // call then does nothing and raises no error.
        callWithHandle {
            
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemtransactionstatusservice_track(
        it,
        FfiConverterString.lower(`walletId`),FfiConverterSequenceTypeTransaction.lower(`transactions`),_status)
}
        }
    }
    
    
    
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            // A NoHandle object has no Rust struct behind it, so it has nothing to clone.
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_clone_gemtransactionstatusservice(handle, status)
}
    }

    
    companion object

    /**
     * @suppress
     */
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Object created with `NoHandle`, there's nothing to free.
                return
            }
            // Frees the Rust struct for this handle. The clean action registered in the
            // constructor runs this.
            uniffiRustCall { status ->
    UniffiLib.uniffi_gemstone_fn_free_gemtransactionstatusservice(handle, status)
}
        }
    }
}
