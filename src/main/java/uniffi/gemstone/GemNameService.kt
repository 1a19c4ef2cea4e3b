/*
 * Wraps a native name service behind a Long handle and forwards each operation across the FFI
 * boundary. Every method goes through callWithHandle, which raises a reference counter, passes a
 * freshly cloned handle to the native function and lifts the returned buffer into a Kotlin type.
 * Once the object is destroyed, that path yields null instead. The counter starts at 1 for the
 * owner, destroy or close gives that share back, and whichever decrement reaches zero runs the
 * cleaner action that frees the native handle. getNameRecord only obtains a native future under
 * the handle, then drives it through uniffiRustCallAsync.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import unnamed.Logger3

public open class GemNameService: Disposable, AutoCloseable, GemNameServiceInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     * Wraps an existing handle; the handle is freed when this object is cleaned.
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }


    /**
     * @suppress
     * Creates an object without a native handle.
     */
    constructor(noHandle: NoHandle) {
        // A handle of 0 is the marker that uniffiCloneHandle rejects and UniffiCleanAction skips.
        this.handle = 0
        this.cleanable = null
    }

    // Builds the native service from the lowered client and store, then delegates to the
    // handle-wrapping constructor so the result is registered with the cleaner.
    constructor(api: GemDeviceApiClient, store: GemAddressStore) :
        this(UniffiWithHandle, 
    uniffiRustCall() { _status: UniffiRustCallStatus ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemnameservice_new(FfiConverterTypeGemDeviceApiClient.lower(api),FfiConverterTypeGemAddressStore.lower(store),_status)
})

    // Calls receive a native clone of the handle rather than the stored one; the InternalException
    // is not caught by callWithHandle, so it reaches the caller.
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }

        return uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_clone_gemnameservice(
        handle, status)
}
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Holds 1 for the owner plus one per in-flight call; zero means the handle has been released
    // and new calls are refused.
    private val callCounter: AtomicLong = AtomicLong(1L)

    open override fun destroy() {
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

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R? {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                Logger3.log("${javaClass.simpleName} object has already been destroyed")
                return null
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                Logger3.log("${javaClass.simpleName} call counter would overflow")
                return null
            }
            // Now we try to do the increment.
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Reports only that destroy was called; calls still in flight can keep the native handle alive
    // afterwards.
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    // Captures just the handle value, not the wrapper, so the cleaner action does not keep the
    // wrapper reachable.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_free_gemnameservice(handle, status)
}
        }
    }

    

    
 // Returns null without calling native code when the object is already destroyed; a null chain is
 // encoded through the optional converter.
 override fun `nameInputStep`(`state`: GemNameRecordState, `name`: kotlin.String, `chain`: Chain?): GemNameInputStep? {
            return callWithHandle {
    uniffiRustCall() { _status: UniffiRustCallStatus ->
    UniffiLib.uniffi_gemstone_fn_method_gemnameservice_name_input_step(it, FfiConverterTypeGemNameRecordState.lower(`state`),FfiConverterString.lower(`name`),FfiConverterOptionalTypeChain.lower(`chain`),_status)
}
    }?.let {
            FfiConverterTypeGemNameInputStep.lift(it)
        }
    }
    

    
 override fun `resolvedState`(`state`: GemNameRecordState, `name`: kotlin.String, `chain`: Chain, `resolved`: GemNameRecordState): GemNameRecordState? {
            return callWithHandle {
    uniffiRustCall() { _status: UniffiRustCallStatus ->
    UniffiLib.uniffi_gemstone_fn_method_gemnameservice_resolved_state(it, FfiConverterTypeGemNameRecordState.lower(`state`),FfiConverterString.lower(`name`),FfiConverterString.lower(`chain`),FfiConverterTypeGemNameRecordState.lower(`resolved`),_status)
}
    }?.let {
            FfiConverterTypeGemNameRecordState.lift(it)
        }
    }
    

    
    // Errors raised by the native future are mapped to GemServiceException by the error handler
    // passed below.
    @Throws(GemServiceException::class) override suspend fun `getNameRecord`(`name`: kotlin.String, `chain`: Chain): GemNameRecordState? {
            // The handle is only held while the future is created, not while it runs.
            val future = callWithHandle {
        UniffiLib.uniffi_gemstone_fn_method_gemnameservice_get_name_record(
            it,
            FfiConverterString.lower(`name`),FfiConverterString.lower(`chain`),
        )
    } ?: return null
            // The poll, complete and free callbacks are the rust-buffer variants, matching the
            // buffer that is then lifted into GemNameRecordState.
            return uniffiRustCallAsync(
        future,
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterTypeGemNameRecordState.lift(it) },
        // Error FFI converter
        GemServiceException.ErrorHandler,
    )
    }
    

    
 // The chain goes through the string converter here, while nameInputStep uses the optional Chain
 // converter.
 override fun `validateRecipient`(`chain`: Chain, `input`: kotlin.String, `state`: GemNameRecordState): GemRecipientValidation? {
            return callWithHandle {
    uniffiRustCall() { _status: UniffiRustCallStatus ->
    UniffiLib.uniffi_gemstone_fn_method_gemnameservice_validate_recipient(it, FfiConverterString.lower(`chain`),FfiConverterString.lower(`input`),FfiConverterTypeGemNameRecordState.lower(`state`),_status)
}
    }?.let {
            FfiConverterTypeGemRecipientValidation.lift(it)
        }
    }
    

    

    
    companion object
    
}
