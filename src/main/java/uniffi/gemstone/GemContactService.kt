package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class GemContactService: Disposable, AutoCloseable, GemContactServiceInterface {

    /**
     * Creates the Rust-side service from the three lowered collaborators; this object owns the
     * returned handle and frees it through cleanable.
     */
    constructor(store: GemContactStore, names: GemNameService, files: GemFileStore) : 
        this(UniffiWithHandle, 
    uniffiRustCall { status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemcontactservice_new(FfiConverterTypeGemContactStore.lower(store), FfiConverterTypeGemNameService.lower(names), FfiConverterTypeGemFileStore.lower(files), status)
}
)

    /**
     * @suppress
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // Zero marks a fake object: uniffiCloneHandle throws on it and UniffiCleanAction skips
        // freeing it.
        this.handle = 0
        this.cleanable = null
    }

    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The cleaner frees the Rust object once this wrapper becomes unreachable, even if close
        // is never called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    companion object

    /**
     * @suppress
     *
     * The pointer to the underlying memory allocated for this object in the Rust.
     */
    val handle: Long
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the owner's own reference, which destroy drops; zero means the Rust object
     * is already freed.
     */
    private val callCounter = AtomicLong(1)
    val cleanable: UniffiCleaner.Cleanable?

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.get()
            if (c == 0L) {
                throw IllegalStateException(javaClass.simpleName + " object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps the increment from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException(javaClass.simpleName + " call counter would overflow")
            }
            // Now we try to increment the call counter.  If it succeeds, we're good and can
            // proceed.  If it fails, then another thread updated it between the
            // `callCounter.get()` above and this invocation of `compareAndSet()`.  In that
            // case, we need to retry again.
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a fresh handle from uniffiCloneHandle, never the stored one.
            return block(uniffiCloneHandle())
        } finally {
            // This decrements the call counter.
            if (callCounter.decrementAndGet() == 0L) {
                // Whichever of the last running call or destroy brings the count to zero frees the
                // object, so freeing waits for calls in flight.
                cleanable?.clean()
            }
        }
    }

    /**
     * Repeated close calls do nothing after the first, because wasDestroyed lets only one drop the
     * owner's count.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * @suppress
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrements the call counter.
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
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_clone_gemcontactservice(handle, status)
}
    }

    /**
     * @suppress
     */
    override suspend fun deleteContact(contact: Contact) {
        // callWithHandle only covers starting the future, so the call counter is released before
        // the asynchronous work completes.
        return uniffiRustCallAsync(
        callWithHandle { thisPtr ->
            UniffiLib.uniffi_gemstone_fn_method_gemcontactservice_delete_contact(
                    thisPtr,
                    FfiConverterTypeContact.lower(contact),
                )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
        { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, status) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
        {
        
        }
,
        GemServiceException.ErrorHandler
    )
    }
    

    /**
     * @suppress
     */
    override suspend fun updateContact(contact: Contact, addresses: List<ContactAddress>) {
        // Both lists are lowered before the call; failures surface through
        // GemServiceException.ErrorHandler.
        return uniffiRustCallAsync(
        callWithHandle { thisPtr ->
            UniffiLib.uniffi_gemstone_fn_method_gemcontactservice_update_contact(
                    thisPtr,
                    FfiConverterTypeContact.lower(contact),
                    FfiConverterSequenceTypeContactAddress.lower(addresses),
                )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
        { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, status) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
        {
        
        }
,
        GemServiceException.ErrorHandler
    )
    }
    

    

    
    internal class UniffiCleanAction(
        private val handle: Long
    ): Runnable {
        override fun run() {
            // Skipping zero matches the NoHandle constructor, which has no Rust object behind it.
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemcontactservice(handle, status)
            }
        }
    }
}
