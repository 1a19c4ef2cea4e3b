/*
 * Wraps a native support-service object, identified by a Long handle, so Kotlin code can call its
 * operations. Each method lowers its arguments, calls the native function with a cloned handle
 * inside callWithHandle, and lifts the result back into Kotlin types. callCounter is a reference
 * count: it starts at 1 for the owner, each in-flight call raises it, and destroy drops the
 * owner's share. Whichever step brings it to zero runs the cleanable, which frees the native
 * object once. The suspend methods hand a native future to uniffiRustCallAsync; syncFromTimestamp
 * is the one blocking call.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Implementing both Disposable and AutoCloseable lets callers release the object with destroy,
 * close, or a use block, and all of them share the same release logic.
 */
public open class GemSupportService :
    Disposable,
    AutoCloseable,
    GemSupportServiceInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        // Registering UniffiCleanAction ties the native free to this object's lifetime; the action
        // holds only the handle value.
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // A handle of 0L marks an object with no native counterpart; UniffiCleanAction and
        // uniffiCloneHandle both check for it.
        this.handle = 0L
        this.cleanable = null
    }

    // Each collaborator is lowered, then the native constructor runs inside uniffiRustCall. The
    // returned handle goes to the UniffiWithHandle constructor, which registers cleanup.
    constructor(api: GemDeviceApiClient, store: GemSupportStore, files: GemFileStore, provider: AlienProvider, notifications: GemNotificationsService) :
        this(UniffiWithHandle, 
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemsupportservice_new(FfiConverterTypeGemDeviceApiClient.lower(api),FfiConverterTypeGemSupportStore.lower(store),FfiConverterTypeGemFileStore.lower(files),FfiConverterTypeAlienProvider.lower(provider),FfiConverterTypeGemNotificationsService.lower(notifications),_status)
}
    )

    // This is null only for NoHandle objects, which is why every clean call uses ?.
    val cleanable: UniffiCleaner.Cleanable?

    val handle: Long

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the owner's reference and reaches 0 only after destroy has run and every
    // in-flight call has finished.
    private val callCounter: AtomicLong = AtomicLong(1)

    // For example, with the count at 1, destroy takes it to 0 and cleans at once. If one call is
    // in flight (count 2), destroy takes it to 1, and that call's finally block later takes it to
    // 0 and cleans.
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

    // close only delegates. @Synchronized serialises close calls on this instance, and the
    // compareAndSet in destroy still limits release to one call.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // The 0 check keeps a NoHandle object from passing 0 to the native free function.
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemsupportservice(handle, status)
            }
        }
    }

    // This turns true as soon as destroy runs, even while in-flight calls still hold the counter
    // above zero and the native object is not yet freed.
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    // Runs the callback with a cloned handle and decrements callCounter when done.
    internal inline fun <T> callWithHandle(callback: (handle: Long) -> T): T {
        // Check and increase the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // The counter is read, checked and then updated with compareAndSet, so that a
            // concurrent destroy or call cannot slip in between the check and the increment.
            val c = this.callCounter.get()
            // Zero means the owner's reference and all calls are gone and the clean has run or is
            // running, so the handle must not be used.
            if (c == 0L) {
                throw IllegalStateException("${this::class.java.simpleName} object has already been destroyed")
            }
            // This stops the increment below from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.java.simpleName} call counter would overflow")
            }
            // compareAndSet fails if another thread changed the count after the get, and the loop
            // then rereads it and checks it again.
            if (this.callCounter.compareAndSet(c, c + 1L)) {
                break
            }
        } while(true)

        // Now we can safely do the method call without the handle being destroyed concurrently.
        try {
            // The callback receives a fresh clone of the handle rather than the stored one, while
            // the raised counter keeps the original alive during the call.
            return callback(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Clone the handle
    fun uniffiCloneHandle(): Long {
        // A NoHandle object has nothing to clone, so this fails fast instead of passing 0 to
        // native code.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
        UniffiLib.uniffi_gemstone_fn_clone_gemsupportservice(handle, status)
}
    }

    // The result buffer is lifted into an optional GemPushState. Errors go through
    // UniffiNullRustCallStatusErrorHandler, so no checked exception type is declared.
    override suspend fun enableNotifications() : GemPushState?  {
        // callWithHandle is evaluated as an argument before uniffiRustCallAsync runs, so the
        // counter is raised only while the native method creates the future, not while it is
        // polled.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_gemstone_fn_method_gemsupportservice_enable_notifications(
                    thisPtr = handle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypeGemPushState.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }



    // The url is lowered as a string, and the result buffer is lifted back to a String. Failures
    // are mapped through GemServiceException.ErrorHandler.
    override suspend fun imageFile(`url`: kotlin.String) : kotlin.String {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_gemstone_fn_method_gemsupportservice_image_file(
                    thisPtr = handle,
                    FfiConverterString.lower(`url`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterString.lift(it) },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }



    // fromTimestamp is lowered with FfiConverterULong, and the buffer result is lifted into a
    // GemLoadState. This method has no error type of its own.
    override suspend fun refresh(`fromTimestamp`: kotlin.ULong) : GemLoadState  {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_gemstone_fn_method_gemsupportservice_refresh(
                    thisPtr = handle,
                    FfiConverterULong.lower(`fromTimestamp`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeGemLoadState.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }



        // The native future yields no value, so the void poll, complete and free functions are
        // used and the lift step just returns Unit.
        @Throws(GemServiceException::class)
    override suspend fun retryMessage(`message`: SupportMessage)  {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_gemstone_fn_method_gemsupportservice_retry_message(
                    thisPtr = handle,
                    FfiConverterTypeSupportMessage.lower(`message`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { Unit },
            
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }



        // The image bytes are lowered through FfiConverterByteArray. Like the other void methods,
        // it completes with Unit or throws GemServiceException.
        @Throws(GemServiceException::class)
    override suspend fun sendImage(`image`: kotlin.ByteArray)  {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_gemstone_fn_method_gemsupportservice_send_image(
                    thisPtr = handle,
                    FfiConverterByteArray.lower(`image`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { Unit },
            
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }



        // The content string is lowered and sent. Any failure reported by the native future
        // surfaces as a GemServiceException.
        @Throws(GemServiceException::class)
    override suspend fun sendText(`content`: kotlin.String)  {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_gemstone_fn_method_gemsupportservice_send_text(
                    thisPtr = handle,
                    FfiConverterString.lower(`content`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { Unit },
            
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }



    // Unlike the other methods, this call blocks: the list is lowered as a sequence, the call runs
    // inside uniffiRustCall with a status out-parameter, and the raw result is lifted to ULong.
    override fun syncFromTimestamp(`messages`: List<SupportMessage>) : kotlin.ULong {
            return FfiConverterULong.lift(
            callWithHandle { handle ->
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_gemstone_fn_method_gemsupportservice_sync_from_timestamp(
                        thisPtr = handle,
                        FfiConverterSequenceTypeSupportMessage.lower(`messages`),_status)
                }
            }
        )
    }
    

    
    
    public companion object
    
}
