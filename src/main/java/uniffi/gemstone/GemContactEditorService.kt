/*
 * Wraps a native editor object, reached through a handle, and forwards each editor operation
 * across the FFI boundary. Every call goes through callWithHandle, which raises a shared call
 * counter, passes a cloned handle to the native function and lowers the counter afterward. The
 * counter starts at 1 for the object's own reference. destroy or close drops that reference once,
 * and whichever decrement reaches zero runs the cleaner, which frees the native handle. Results
 * are lifted from native values into Kotlin types, and saveContact suspends while a native future
 * is polled.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GemContactEditorService : Disposable, AutoCloseable, GemContactEditorServiceInterface {

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registers a clean action that captures only the handle, so the native object can be
        // freed later without needing this wrapper.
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
        // A zero handle marks a fake object: uniffiCloneHandle rejects it and UniffiCleanAction
        // skips freeing it.
        this.handle = 0
        this.cleanable = null
    }

    /**
     * Lowers both services, asks native code to build the editor, then hands the returned handle
     * to the handle constructor.
     */
    constructor(contacts: GemContactService, payments: GemPaymentService) :
        this(UniffiWithHandle,
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_constructor_gemcontacteditorservice_new(
                    FfiConverterTypeGemContactService.lower(`contacts`),FfiConverterTypeGemPaymentService.lower(`payments`),_status)
            }
        )

    /**
     * Each method call receives a fresh handle from the native clone function rather than the
     * stored one.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val pointer =
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_clone_gemcontacteditorservice(
                    handle, status)
            }
        return pointer
    }


    
    
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 to count the object's own reference; each in-flight call adds one, and reaching
     * 0 triggers cleanup.
     */
    private val callCounter: AtomicLong = AtomicLong(1L)

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    
    /**
     * Builds a native future from the lowered input, then the async runner polls, completes and
     * frees it, lifting the buffer into a Contact or raising through GemServiceException's
     * handler.
     */
    override suspend fun saveContact(`input`: GemContactInput) : Contact {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemcontacteditorservice_save_contact(
                    
                    it,
                    FfiConverterTypeGemContactInput.lower(`input`),
                    
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeContact.lift(it) },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }
    
    override fun destroy() {
        // Only the first call drops the reference held by the object itself
        if (this.`wasDestroyed`.compareAndSet(false, true) && this.`callCounter`.decrementAndGet() == 0L) {
            // If calls are still in flight, the count stays above 0 here, and the last call's
            // finally block runs the cleaner instead.
            this.`cleanable`?.clean()
        }
    }

    /**
     * Example: an idle object holds count 1, a call raises it to 2, and the call drops it back to
     * 1. If destroy runs mid-call, the count goes from 2 to 1, and the call's own decrement then
     * reaches 0 and cleans.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Retry until the counter is raised, so the handle stays alive during the call
        while (true) {
            val count = this.`callCounter`.get()
            // Zero means the last reference is already released, so no handle may be used.
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
            // The compare-and-set fails if another thread changed the count since the read, and
            // the loop then rereads and retries.
            if (this.`callCounter`.compareAndSet(count, count + 1L)) {
                break
            }
        }
        try {
            // The handle is cloned only after the counter is raised, so cleanup cannot run between
            // the check and the clone.
            return block(this.uniffiCloneHandle())
        } finally {
            if (this.`callCounter`.decrementAndGet() == 0L) {
                this.`cleanable`?.clean()
            }
        }
    }
    

    
    /**
     * Lowers the id and the optional existing address, calls the native constructor synchronously
     * and lifts the result as a GemContactAddressSession.
     */
    override fun `newAddressSession`(`contactId`: kotlin.String, `existing`: ContactAddress?): GemContactAddressSession {
        return FfiConverterTypeGemContactAddressSession.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemcontacteditorservice_new_address_session(
                    it,
                    FfiConverterString.lower(`contactId`),FfiConverterOptionalTypeContactAddress.lower(`existing`),_status)
                }
            }
        )
    }
    

    
    /**
     * Uses the same pattern for a contact session seeded with an optional contact and its address
     * list.
     */
    override fun `newSession`(`contact`: Contact?, `addresses`: List<ContactAddress>): GemContactSession {
        return FfiConverterTypeGemContactSession.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemcontacteditorservice_new_session(
                    it,
                    FfiConverterOptionalTypeContact.lower(`contact`),FfiConverterSequenceTypeContactAddress.lower(`addresses`),_status)
                }
            }
        )
    }
    

    
    /**
     * Passes the raw input string to native code and lifts the result as a
     * GemContactScannedAddress.
     */
    override fun `scannedAddress`(`input`: kotlin.String): GemContactScannedAddress {
        return FfiConverterTypeGemContactScannedAddress.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemcontacteditorservice_scanned_address(
                    it,
                    FfiConverterString.lower(`input`),_status)
                }
            }
        )
    }
    

    

    /**
     * Synchronized so concurrent close calls run one at a time, though destroy's compare-and-set
     * already lets only the first call release the reference.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    val handle: Long 
    val cleanable: UniffiCleaner.Cleanable?

    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Fake objects built with NoHandle have nothing to free.
            if (handle == 0L) {
                return
            }
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemcontacteditorservice(handle, status)
            }
        }
    }

    
    companion object {
        
    }
        

    
}
