/*
 * Wraps a Rust-side connection store that is reached through a Long handle, and exposes its
 * operations as suspend functions. Each method enters callWithHandle to get a cloned handle and
 * lowers its arguments into a Rust future. uniffiRustCallAsync then polls, completes and frees
 * that future, lifts the result and maps failures through GemServiceException.ErrorHandler. The
 * callCounter is shared by destroy and every call, and starts at 1 for the object itself.
 * Whichever decrement brings it to zero runs the cleaner, so the Rust object can only be freed
 * after destroy and after every in-flight handle checkout has ended.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@Suppress("UNUSED_PARAMETER")
public open class GemConnectionStoreImpl: Disposable, AutoCloseable, GemConnectionStore 
{

    // Zero only for NoHandle objects, where uniffiCloneHandle throws and UniffiCleanAction does
    // nothing.
    val handle: Long
    // Null for NoHandle objects, so the clean() calls in destroy and callWithHandle do nothing for
    // them.
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // 1 stands for the object's own reference and each active callWithHandle adds 1. For example,
    // with one call running the count is 2, destroy drops it to 1 and the call's finally block
    // drops it to 0 and cleans.
    private val callCounter = AtomicLong(1L)
    val uniffiIsDestroyed: Boolean get() = wasDestroyed.get()

    // The NoHandle constructor builds an object without a Rust handle and registers no cleanup.
    // The other constructor wraps an existing Rust handle, which is freed once the object is cleaned.

    constructor(noHandle: NoHandle) {
        this.handle = 0L
        this.cleanable = null
    }
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The action holds only the handle and not this object, and clean() in destroy or
        // callWithHandle runs it.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Asks Rust for a second handle to the same object, so each method call gets its own handle
    // while the stored one is kept for UniffiCleanAction.
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemconnectionstore(handle, status)
        }
    }

    public override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement matches the initial count of 1 set at construction.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If a call is still inside callWithHandle, the count stays above zero here and
                // that call's final decrement does the clean instead.
                cleanable?.clean()
            }
        }
    }

    override fun close() {
        // destroy is already guarded by compareAndSet, so the lock only serialises close calls
        // that share this monitor.
        synchronized(this) { this.destroy() }
    }

    @Suppress("UNUSED_VARIABLE", "TooGenericExceptionCaught")
    public companion object {

    }

    // The lowered connection goes to Rust and the future yields no value, so the lift returns
    // Unit.
    public override suspend fun `addConnection`(`connection`: WalletConnection) {
            // callWithHandle returns as soon as the Rust future is created, so the call counter
            // covers only that start and not the later polling.
            return uniffiRustCallAsync(
                    callWithHandle { uniffiHandle ->
                    UniffiLib.uniffi_gemstone_fn_method_gemconnectionstore_add_connection(
                        uniffiHandle,
                        FfiConverterTypeWalletConnection.lower(`connection`),
                    )
                    },
                    { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
                    { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
                    { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
                    // lift function
                    { Unit },
                    
                    // error handler
                    GemServiceException.ErrorHandler,
                )
        }

    // Sends the whole list of IDs in one lowered sequence, so an empty list still makes one Rust
    // call.
    public override suspend fun `deleteSessions`(`sessionIds`: List<String>) {
            return uniffiRustCallAsync(
                    callWithHandle { uniffiHandle ->
                    UniffiLib.uniffi_gemstone_fn_method_gemconnectionstore_delete_sessions(
                        uniffiHandle,
                        FfiConverterSequenceString.lower(`sessionIds`),
                    )
                    },
                    { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
                    { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
                    { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
                    // lift function
                    { Unit },
                    
                    // error handler
                    GemServiceException.ErrorHandler,
                )
        }

    // The optional converter lifts the returned buffer to null when Rust reports no connection for
    // this session ID.
    public override suspend fun `getConnection`(`sessionId`: String): WalletConnection? {
            return uniffiRustCallAsync(
                    callWithHandle { uniffiHandle ->
                    UniffiLib.uniffi_gemstone_fn_method_gemconnectionstore_get_connection(
                        uniffiHandle,
                        FfiConverterString.lower(`sessionId`),
                    )
                    },
                    { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
                    { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
                    { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
                    // lift function
                    { FfiConverterOptionalTypeWalletConnection.lift(it) },
                    
                    // error handler
                    GemServiceException.ErrorHandler,
                )
        }

    // Takes no arguments besides the handle and lifts the returned buffer into a list, which can
    // be empty.
    public override suspend fun `getSessions`(): List<WalletConnectionSession> {
            return uniffiRustCallAsync(
                    callWithHandle { uniffiHandle ->
                    UniffiLib.uniffi_gemstone_fn_method_gemconnectionstore_get_sessions(
                        uniffiHandle,
                        
                    )
                    },
                    { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
                    { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
                    { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
                    // lift function
                    { FfiConverterSequenceTypeWalletConnectionSession.lift(it) },
                    
                    // error handler
                    GemServiceException.ErrorHandler,
                )
        }

    // Lowers the session and awaits a void future, so only failures reach the caller, through the
    // error handler.
    public override suspend fun `updateSession`(`session`: WalletConnectionSession) {
            return uniffiRustCallAsync(
                    callWithHandle { uniffiHandle ->
                    UniffiLib.uniffi_gemstone_fn_method_gemconnectionstore_update_session(
                        uniffiHandle,
                        FfiConverterTypeWalletConnectionSession.lower(`session`),
                    )
                    },
                    { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
                    { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
                    { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
                    // lift function
                    { Unit },
                    
                    // error handler
                    GemServiceException.ErrorHandler,
                )
        }
    

    
    // Pins the object for the length of block by raising callCounter. A count of 0 means the
    // object was already freed, and Long.MAX_VALUE would wrap on increment, so both throw before
    // any handle is used.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The clone is made inside the pinned section, so the stored handle cannot be freed
            // while it is being cloned.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // This call can be the one that frees the object when destroy ran while block was
                // executing.
                cleanable?.clean()
            }
        }
    }

    // Frees the Rust-side object when the Kotlin object is cleaned.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // A zero handle has no Rust object behind it, so nothing is freed.
            if (handle == 0L) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemconnectionstore(handle, status)
            }
        }
    }
}
