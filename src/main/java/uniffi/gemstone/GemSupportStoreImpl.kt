/*
 * Wraps a native handle to a Rust-side support store and forwards each store method across the
 * FFI. A reference count in callCounter starts at 1 for the owner; each call raises it for its
 * duration, and destroy drops the owner's share, so clean() runs only when the last holder lets
 * go. Synchronous methods go through uniffiRustCallWithError, while suspending ones hand a native
 * future to uniffiRustCallAsync along with functions to poll, complete and free it. An object
 * built with NoHandle has handle 0, registers no cleaner and frees nothing.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GemSupportStoreImpl: Disposable, AutoCloseable, GemSupportStore {

    /**
     * Placeholder construction: no cleaner is registered, and any method call fails in
     * uniffiCloneHandle because handle is 0.
     */
    constructor(noHandle: NoHandle) {
        this.handle = 0L
        this.cleanable = null
    }

    /**
     * Registers a free action for handle with the shared cleaner; destroy and callWithHandle
     * trigger it through clean() on the returned Cleanable.
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the owner's reference; 0 means clean() has been triggered, and
     * callWithHandle then refuses every further call.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    override fun destroy() {
        // The compareAndSet lets repeated destroy or close calls drop the owner's count only once;
        // for example, destroy with one call in flight takes the counter from 2 to 1, and that
        // call's finally then reaches 0 and cleans.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time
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
     * Runs block with a fresh clone of the handle while holding one count, so destroy cannot
     * trigger clean() while the block is still running.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Throws rather than wrap to a negative count, which would defeat the zero check.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a clone obtained from the native side, not handle itself.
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
            // Matches the NoHandle constructor, which stores 0.
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't free anything.
                return
            }
            // Releases the native object for handle through its FFI free function.
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemsupportstore(handle, status)
            }
        }
    }

    /**
     * Asks the native side for another handle to the same store; it throws on a NoHandle object
     * instead of passing 0 across the FFI.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemsupportstore(handle, status)
        }
    }

    // No primary constructor declared for this class.

    open override fun `clearTyping`() {
        // This call is synchronous and stays inside callWithHandle, so the count is held until it
        // returns; a reported error is converted by GemServiceException.ErrorHandler.
        callWithHandle {
            uniffiRustCallWithError(GemServiceException.ErrorHandler) { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemsupportstore_clear_typing(it, _status)
            }
        }
    }

    @Throws(GemServiceException::class) suspend open override fun `failPendingMessages`(`exceptIds`: List<String>) {
        // callWithHandle holds the count only while the native future is created; polling,
        // completion and freeing of that future then run through the three lambdas, and the void
        // result lifts to Unit.
        return uniffiRustCallAsync(
            callWithHandle {
                // exceptIds is lowered as a string sequence before crossing the FFI.
                UniffiLib.uniffi_gemstone_fn_method_gemsupportstore_fail_pending_messages(
                    it,
                    FfiConverterSequenceString.lower(`exceptIds`),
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

    @Throws(GemServiceException::class) suspend open override fun `saveMessage`(`id`: String, `message`: SupportMessage) {
        // This is the same async path as failPendingMessages, with id and message lowered
        // separately.
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemsupportstore_save_message(
                    it,
                    FfiConverterString.lower(`id`),FfiConverterTypeSupportMessage.lower(`message`),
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

    @Throws(GemServiceException::class) suspend open override fun `saveMessages`(`messages`: List<SupportMessage>) {
        // The whole list is lowered as one sequence, so it crosses the FFI in a single call.
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemsupportstore_save_messages(
                    it,
                    FfiConverterSequenceTypeSupportMessage.lower(`messages`),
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

    @Throws(GemServiceException::class)
    open override fun `updateTyping`(`typing`: SupportTyping) {
        // This follows the same synchronous path as clearTyping, with typing lowered before the
        // native call.
        callWithHandle {
            uniffiRustCallWithError(GemServiceException.ErrorHandler) { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemsupportstore_update_typing(
                    it,
                    FfiConverterTypeSupportTyping.lower(`typing`),
                    _status,
                )
            }
        }
    }
    

    companion object
}
