/*
 * Wraps a native transaction-state store, reached through a numeric handle, so Kotlin code can
 * add, delete, read and update pending transactions with suspend methods. Each method clones the
 * handle inside callWithHandle and lowers its arguments into a native call that returns a future.
 * It then gives uniffiRustCallAsync the matching poll, complete and free functions, a lift step
 * and GemServiceException.ErrorHandler. A shared call counter ties destroy and callWithHandle
 * together, so the native object is freed only when destroy has run and no call is still in
 * progress.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GemTransactionStateStoreImpl : Disposable, AutoCloseable, GemTransactionStateStore {

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The action holds only the handle value, not this object.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A handle of 0 means there is no native object: UniffiCleanAction.run returns early,
        // uniffiCloneHandle throws, and the null cleanable makes every clean() call skip.
        this.handle = 0L
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference, and each call in progress adds 1. For example,
     * if destroy runs during one call, the counter goes from 2 to 1, and that call's finally step
     * drops it to 0 and frees the object.
     */
    private val callCounter: AtomicLong = AtomicLong(1L)

    /**
     * True once destroy has run, even if calls still in progress have not yet let the native
     * object be freed.
     */
    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    class UniffiCleanAction(private val handle: Long) : Runnable {
        // Runs at most once per registration, through cleanable.clean(), and releases the native
        // object for this handle.
        override fun run() {
            // Objects created without a handle have nothing to free.
            if (handle == 0L) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemtransactionstatestore(handle, status)
            }
        }
    }

    override fun destroy() {
        // The compare-and-set releases the initial reference only once, so repeated destroy or
        // close calls do nothing.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // If calls are still running, the counter stays above 0 and the last of them calls
            // clean instead.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Inline so each suspend method can pass a lambda that returns the native future without extra
     * allocation; the counter is held only while that future is created.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means the reference has been released and the object may already be freed. A
            // call started after destroy still goes ahead while another call keeps the counter
            // above zero.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE so the counter can never wrap to a negative
            // or zero value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets a fresh clone from uniffiCloneHandle rather than the stored handle
            // itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached when destroy ran while this call was in progress, so this call frees the
                // object.
                this.cleanable?.clean()
            }
        }
    }

    /**
     * Asks the native side for a copy of the handle. Fails with InternalException on a NoHandle
     * object before any native call is made.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemtransactionstatestore(handle, status)
        }
    }

    override suspend fun addTransactions(walletId: kotlin.String, transactions: List<Transaction>) {
        // callWithHandle runs first, as an argument, so the counter is already released when
        // uniffiRustCallAsync starts awaiting the future.
        uniffiRustCallAsync(
            callWithHandle {
                // The transactions list is lowered with its sequence converter; the void future
                // family below yields no value, so the lift step just returns Unit.
                UniffiLib.uniffi_gemstone_fn_method_gemtransactionstatestore_add_transactions(
                    it,
                    FfiConverterString.lower(walletId),FfiConverterSequenceTypeTransaction.lower(transactions),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation)},
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation)},
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            { Unit },
            GemServiceException.ErrorHandler
        )
    }

    
    override suspend fun deleteTransaction(walletId: kotlin.String, transactionId: kotlin.String) {
        // Same void-future pattern as addTransactions, keyed by wallet and transaction id.
        uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemtransactionstatestore_delete_transaction(
                    it,
                    FfiConverterString.lower(walletId),FfiConverterString.lower(transactionId),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation)},
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation)},
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            { Unit },
            GemServiceException.ErrorHandler
        )
    }

    
    override suspend fun getPendingTransactions(states: List<TransactionState>): List<GemPendingTransaction> {
        // Uses the rust_buffer future family, and the returned buffer is lifted into a list of
        // GemPendingTransaction.
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemtransactionstatestore_get_pending_transactions(
                    it,
                    FfiConverterSequenceTypeTransactionState.lower(states),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation)},
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation)},
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            {FfiConverterSequenceTypeGemPendingTransaction.lift(it)},
            GemServiceException.ErrorHandler
        )
    }

    
    override suspend fun getState(walletId: kotlin.String, transactionId: kotlin.String): TransactionState? {
        // The result is lifted with the optional converter, giving null when the buffer holds no
        // state.
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemtransactionstatestore_get_state(
                    it,
                    FfiConverterString.lower(walletId),FfiConverterString.lower(transactionId),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation)},
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation)},
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            {FfiConverterOptionalTypeTransactionState.lift(it)},
            GemServiceException.ErrorHandler
        )
    }

    
    override suspend fun getTransaction(walletId: kotlin.String, transactionId: kotlin.String): GemPendingTransaction? {
        // Same optional rust_buffer path as getState, lifted into a nullable
        // GemPendingTransaction.
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemtransactionstatestore_get_transaction(
                    it,
                    FfiConverterString.lower(walletId),FfiConverterString.lower(transactionId),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation)},
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation)},
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            {FfiConverterOptionalTypeGemPendingTransaction.lift(it)},
            GemServiceException.ErrorHandler
        )
    }

    
    override suspend fun updateTransaction(walletId: kotlin.String, transactionId: kotlin.String, update: GemTransactionStateUpdate): kotlin.Boolean {
        // The native side returns a byte through the i8 future family, and FfiConverterBoolean
        // lifts it into the Boolean result.
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemtransactionstatestore_update_transaction(
                    it,
                    FfiConverterString.lower(walletId),FfiConverterString.lower(transactionId),FfiConverterTypeGemTransactionStateUpdate.lower(update),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_i8(future, callback, continuation)},
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_i8(future, continuation)},
            { future -> UniffiLib.ffi_gemstone_rust_future_free_i8(future) },
            {FfiConverterBoolean.lift(it)},
            GemServiceException.ErrorHandler
        )
    }

    
    override suspend fun updateTransactionHash(walletId: kotlin.String, transactionId: kotlin.String, hash: kotlin.String) {
        // Sends the new hash with the wallet and transaction ids; failures come back as
        // GemServiceException through the shared error handler.
        uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemtransactionstatestore_update_transaction_hash(
                    it,
                    FfiConverterString.lower(walletId),FfiConverterString.lower(transactionId),FfiConverterString.lower(hash),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation)},
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation)},
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            { Unit },
            GemServiceException.ErrorHandler
        )
    }

    companion object

}
