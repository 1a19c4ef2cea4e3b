/*
 * Exposes a native stake-store object, held as a Long handle, as a GemStakeStore whose suspending
 * methods each start a native future and await it through uniffiRustCallAsync, lowering arguments
 * and lifting results with FfiConverter types. Each method runs inside callWithHandle, which
 * raises callCounter around the call. destroy drops the initial count of 1, and whichever of them
 * brings the counter to zero cleans the cleanable that frees the native object.
 */
package uniffi.gemstone

import unnamed.Logger

internal open class GemStakeStoreImpl: Disposable, AutoCloseable, GemStakeStore {

    @Suppress("UNUSED_PARAMETER")
    /**
     * Constructor wrapping an existing native handle.
     */
     internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registers a UniffiCleanAction for this handle; the returned Cleanable is what destroy
        // and callWithHandle call clean on once callCounter reaches zero.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Constructor for the NoHandle variant.
     */
    internal constructor(noHandle: NoHandle) {
        // A zero handle marks an object with no native side: it has no cleanable,
        // UniffiCleanAction skips freeing, and uniffiCloneHandle throws, so every store method
        // fails with InternalException.
        this.handle = 0
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = java.util.concurrent.atomic.AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference. Example: a call in flight raises it to 2,
     * destroy during that call drops it to 1, and the call's finally drops it to 0 and cleans, so
     * the native object outlives the running call.
     */
    private val callCounter = java.util.concurrent.atomic.AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only when no call is in flight; otherwise the last call to finish in
                // callWithHandle performs the clean instead.
                cleanable?.clean()
            }
        }
    }

    /**
     * close lets the object be used in use blocks; because destroy is guarded by wasDestroyed,
     * repeated close or destroy calls drop the count only once.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    internal class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemstakestore(handle, status)
            }
        }
    }

    /**
     * Asks the native library for a cloned handle for one call; callWithHandle requests it only
     * after raising the counter above zero.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemstakestore(handle, status)
        }
    }

    
    /**
     * Lowers the list, starts the native future, and lets uniffiRustCallAsync poll, complete and
     * free it with the void variants; the empty lambda yields Unit, and native errors are mapped
     * through GemServiceException.ErrorHandler.
     */
    override suspend fun `saveValidators`(`validators`: List<DelegationValidator>) {
        // Because callWithHandle is inline, this suspending call runs inside its try block, so the
        // counter stays raised until the future finishes.
        return callWithHandle {
            uniffiRustCallAsync(
                UniffiLib.uniffi_gemstone_fn_method_gemstakestore_save_validators(
                    it,
                    FfiConverterSequenceTypeDelegationValidator.lower(`validators`),
                ),
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
                { },
                GemServiceException.ErrorHandler,
            )
        }
    }
        
    
    
    /**
     * Uses the rust_buffer poll, complete and free variants because the result comes back as a
     * buffer, which the sequence converter lifts into the validator list.
     */
    override suspend fun `getValidators`(`assetId`: kotlin.String, `providerType`: StakeProviderType): List<DelegationValidator> {
        return callWithHandle {
            uniffiRustCallAsync(
                UniffiLib.uniffi_gemstone_fn_method_gemstakestore_get_validators(
                    it,
                    FfiConverterString.lower(`assetId`),
                    FfiConverterTypeStakeProviderType.lower(`providerType`),
                ),
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
                { FfiConverterSequenceTypeDelegationValidator.lift(it) },
                GemServiceException.ErrorHandler,
            )
        }
    }
        
    
    
    override suspend fun `deactivateValidators`(`assetId`: kotlin.String, `validatorIds`: List<kotlin.String>) {
        return callWithHandle {
            uniffiRustCallAsync(
                UniffiLib.uniffi_gemstone_fn_method_gemstakestore_deactivate_validators(
                    it,
                    FfiConverterString.lower(`assetId`),
                    FfiConverterSequenceString.lower(`validatorIds`),
                ),
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
                { },
                GemServiceException.ErrorHandler,
            )
        }
    }
        
    
    
    override suspend fun `getDelegationIds`(`walletId`: kotlin.String, `assetId`: kotlin.String, `providerType`: StakeProviderType): List<kotlin.String> {
        return callWithHandle {
            uniffiRustCallAsync(
                UniffiLib.uniffi_gemstone_fn_method_gemstakestore_get_delegation_ids(
                    it,
                    FfiConverterString.lower(`walletId`),
                    FfiConverterString.lower(`assetId`),
                    FfiConverterTypeStakeProviderType.lower(`providerType`),
                ),
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
                { FfiConverterSequenceString.lift(it) },
                GemServiceException.ErrorHandler,
            )
        }
    }
        
    
    
    /**
     * New records and ids to delete reach the native side in a single call, as lowered sequences
     * alongside the wallet id.
     */
    override suspend fun `updateDelegations`(`walletId`: kotlin.String, `delegations`: List<GemDelegationRecord>, `deleteIds`: List<kotlin.String>) {
        return callWithHandle {
            uniffiRustCallAsync(
                UniffiLib.uniffi_gemstone_fn_method_gemstakestore_update_delegations(
                    it,
                    FfiConverterString.lower(`walletId`),
                    FfiConverterSequenceTypeGemDelegationRecord.lower(`delegations`),
                    FfiConverterSequenceString.lower(`deleteIds`),
                ),
                { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
                { },
                GemServiceException.ErrorHandler,
            )
        }
    }
        
    
    


    
    companion object {
        
    }
    

    

    /**
     * Calls [block] with a cloned handle while the call counter is held, and frees the
     * native object if it was destroyed in the meantime.
     *
     * Used by all scaffolding calls that take the object handle.
     */
    @Suppress("UNCHECKED_CAST")
    internal inline fun<T> callWithHandle(block: (Long) -> T): T {
        // Retries until the counter is read as zero or at its maximum, or a compare-and-set raise
        // succeeds; a failed set means another thread changed the counter, for example destroy
        // dropping it to zero.
        do {
            val c = this.callCounter.get()
            when {
                // If c == 0, that means this object was destroyed.
                c == 0L -> {
                    Logger.w("${this::class.java.simpleName} object has already been destroyed")
                    return null as T
                }
                // Refusing at Long.MAX_VALUE keeps the c + 1 below from wrapping to a negative
                // count.
                c == Long.MAX_VALUE -> {
                    Logger.w("${this::class.java.simpleName} call counter would overflow")
                    return null as T
                }
                // Otherwise, try to increment the call counter.  This might fail if another thread just decremented it to zero, so we'll need to loop again if that happens.
                this.callCounter.compareAndSet(c, c + 1L) -> {
                    try {
                        // The clone is taken inside the try, so if uniffiCloneHandle throws, as
                        // for a NoHandle object, the finally still undoes the raise.
                        return block(uniffiCloneHandle())
                    } finally {
                        // Balances the raise above; reaching zero here means destroy ran during
                        // the call, so this call frees the native object.
                        if (this.callCounter.decrementAndGet() == 0L) {
                            cleanable?.clean()
                        }
                    }
                }
            }
        } while (true)
    }

}
