package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class GemAddressStoreImpl: Disposable, AutoCloseable, GemAddressStore {

    @Suppress("UNUSED_PARAMETER")
    public constructor(withHandle: UniffiWithHandle, handle: Long) {

        this.handle = handle
        // If destroy() is never called, the cleaner frees the handle once this object becomes
        // unreachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
    * This constructor can be used to instantiate a fake object. Any
    * attempt to actually use an object constructed this way will fail as there is no
    * connected Rust object.
    */
    @Suppress("UNUSED_PARAMETER")
    public constructor(noHandle: NoHandle) {
        // A zero handle marks a NoHandle object: cloning it throws, and the clean action skips it.
        this.handle = 0L
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference, which destroy() removes. The count reaches 0
     * only once destroy() has run and no call is in flight. For example, destroy() during a call
     * takes it from 2 to 1, and the end of that call takes it to 0 and frees the handle.
     */
    private val callCounter = AtomicLong(1L)

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * destroy() is already guarded by compareAndSet, so repeated close() calls are harmless.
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
            // Zero means the handle has been or is being freed, so no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE rather than wrap to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a fresh clone of the handle, never the stored one.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemaddressstore(handle, status)
            }
        }
    }

    public fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemaddressstore(handle, status)
        }
    }

        @Throws(GemServiceException::class)
    override suspend fun deleteAddressNames(names: List<AddressName>) {
        // callWithHandle returns as soon as the FFI method hands back a future. The counter is
        // held only while the call is started, not while the future is awaited.
        return uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_gemstone_fn_method_gemaddressstore_delete_address_names(
                    uniffiHandle,
                    FfiConverterSequenceTypeAddressName.lower(names),
                )},
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { Unit },

            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }


        /**
         * Returns null when the Rust side yields no name.
         */
        @Throws(GemServiceException::class) override suspend fun getAddressName(`chain`: String, `address`: String) : AddressName? {
        return uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_gemstone_fn_method_gemaddressstore_get_address_name(
                    uniffiHandle,
                    FfiConverterString.lower(`chain`),FfiConverterString.lower(`address`),
                )},
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypeAddressName.lift(it) },

            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }


        @Throws(GemServiceException::class)
    override suspend fun saveAddressNames(updates: List<GemAddressNameUpdate>) {
        return uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_gemstone_fn_method_gemaddressstore_save_address_names(
                    uniffiHandle,
                    FfiConverterSequenceTypeGemAddressNameUpdate.lower(updates),
                )},
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { Unit },

            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }


    companion object

}
