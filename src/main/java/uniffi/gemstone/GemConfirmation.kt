/*
 * Wraps a native confirmation object that is reached through a numeric handle, and turns each
 * method into a native call whose result is lifted into a Kotlin type by an FfiConverter. Every
 * method goes through callWithHandle, which raises a call counter, passes a cloned handle to the
 * native function and then lowers the counter again. The counter starts at 1 for the object
 * itself, and destroy removes that unit. Whichever of destroy or the last in-flight call brings
 * the counter to zero runs the cleaner, which frees the native object. A NoHandle instance has
 * handle 0 and cannot make calls.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GemConfirmation: Disposable, AutoCloseable, GemConfirmationInterface {
    val handle: Long
    /**
     * Null only for NoHandle instances; otherwise clean() runs UniffiCleanAction, which frees the
     * native object.
     */
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * A value of 1 means the object is alive with no calls running, and each running call adds
     * one. A value of 0 means the native object has been handed to the cleaner.
     */
    private val callCounter = AtomicLong(1L)

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registering with the cleaner frees the native object even if this wrapper is garbage
        // collected without destroy being called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Placeholder instance without a native object behind it.
    constructor(noHandle: NoHandle) {
        // Handle 0 makes UniffiCleanAction return early and uniffiCloneHandle throw, so this
        // instance never reaches native code.
        this.handle = 0L
        this.cleanable = null
    }

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    override fun destroy() {
        // The flag makes repeated destroy calls no-ops, so the object's own unit is removed only
        // once. With no call running the counter goes 1 to 0 and the object is cleaned here. With
        // one call running it goes 2 to 1, and that call's finally block cleans.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Lets Kotlin use blocks and try-with-resources release the native object through destroy.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy already dropped the last unit and the cleaner may have run, so no
            // new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Adding one here would wrap the counter.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a fresh handle from uniffiCloneHandle rather than the stored one.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Zero comes only from the NoHandle constructor, so there is no native object to free.
            if (handle == 0L) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemconfirmation(handle, status)
            }
        }
    }

    companion object {
        
    }

    /**
     * The error is lowered for the native call, and the lifted optional is null when the native
     * side returns no info.
     */
    override fun errorInfo(error: GemConfirmException) : GemConfirmErrorInfo?
        = callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmation_error_info(it,
        FfiConverterTypeGemConfirmError.lower(error),_status)
}
    }.let {
    FfiConverterOptionalTypeGemConfirmErrorInfo.lift(it)
}
    
    

    override fun header(screen: GemConfirmScreen) : GemConfirmHeader
        = callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmation_header(it,
        FfiConverterTypeGemConfirmScreen.lower(screen),_status)
}
    }.let {
    FfiConverterTypeGemConfirmHeader.lift(it)
}
    
    
/**
 * callWithHandle covers only the start of the native future, so the counter drops once the future
 * exists. uniffiRustCallAsync then polls, completes and frees the future, and either lifts the
 * buffer or maps the error through GemConfirmException.ErrorHandler.
 */
@Throws(GemConfirmException::class)
    override suspend fun `load`(options: GemConfirmLoadOptions) : GemConfirmLoad
        = uniffiRustCallAsync(
    callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmation_load(
        it,
        FfiConverterTypeGemConfirmLoadOptions.lower(options))
},
    { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
    // lift function
    { FfiConverterTypeGemConfirmLoad.lift(it) },
    // Error FFI converter
    GemConfirmException.ErrorHandler,
    )
    

    /**
     * Takes no argument besides the handle and the call status.
     */
    override fun loadOptions() : GemConfirmLoadOptions
        = callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmation_load_options(it,
        
        _status)
}
    }.let {
    FfiConverterTypeGemConfirmLoadOptions.lift(it)
}
    
    

    override fun networkFeeScreen(format: GemNumberFormat) : GemNetworkFeeScreen?
        = callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmation_network_fee_screen(it,
        FfiConverterTypeGemNumberFormat.lower(format),_status)
}
    }.let {
    FfiConverterOptionalTypeGemNetworkFeeScreen.lift(it)
}
    
    

    /**
     * A null addressName is lowered as an absent optional, and the returned sequence is lifted
     * into a List.
     */
    override fun rowContents(addressName: AddressName?) : List<GemConfirmRowContent>
        = callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmation_row_contents(it,
        FfiConverterOptionalTypeAddressName.lower(addressName),_status)
}
    }.let {
    FfiConverterSequenceTypeGemConfirmRowContent.lift(it)
}
    
    

    override fun screen() : GemConfirmScreen
        = callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmation_screen(it,
        
        _status)
}
    }.let {
    FfiConverterTypeGemConfirmScreen.lift(it)
}
    
    
/**
 * Uses the same future flow as load but takes no options.
 */
@Throws(GemConfirmException::class)
    override suspend fun `state`() : GemConfirmLoad
        = uniffiRustCallAsync(
    callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmation_state(
        it,
        )
},
    { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
    // lift function
    { FfiConverterTypeGemConfirmLoad.lift(it) },
    // Error FFI converter
    GemConfirmException.ErrorHandler,
    )
    
/**
 * Uses the same future flow as load and lifts the result into GemSubmitResult.
 */
@Throws(GemConfirmException::class)
    override suspend fun `submit`() : GemSubmitResult
        = uniffiRustCallAsync(
    callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmation_submit(
        it,
        )
},
    { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
    // lift function
    { FfiConverterTypeGemSubmitResult.lift(it) },
    // Error FFI converter
    GemConfirmException.ErrorHandler,
    )
    

    override fun transfer() : GemTransferData
        = callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmation_transfer(it,
        
        _status)
}
    }.let {
    FfiConverterTypeGemTransferData.lift(it)
}
    
    

    /**
     * Throws InternalException for a NoHandle instance; otherwise asks native code for a new
     * handle to the same object for each call.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemconfirmation(handle, status)
        }
    }
    

    /**
     * The screen is lowered into native form, and the result is lifted into a GemConfirmViewState.
     */
    override fun viewState(screen: GemConfirmScreen) : GemConfirmViewState
        = callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmation_view_state(it,
        FfiConverterTypeGemConfirmScreen.lower(screen),_status)
}
    }.let {
    FfiConverterTypeGemConfirmViewState.lift(it)
}
    
    
}
