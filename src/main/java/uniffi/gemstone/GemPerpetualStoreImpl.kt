/*
 * Wraps a handle to a native perpetual store and exposes its operations as Kotlin suspend
 * functions. Each operation passes through callWithHandle, which raises a shared atomic call
 * counter and clones the handle. The native method is then called with its arguments lowered by
 * the FfiConverter objects, and uniffiRustCallAsync polls, completes and frees the returned
 * future. Results are lifted back into Kotlin types, and errors are mapped by
 * GemServiceException.ErrorHandler. The counter starts at 1 for the owner. Whichever decrement
 * reaches zero, from destroy or from the last running call, runs the cleanable that frees the
 * native object.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GemPerpetualStoreImpl : Disposable, AutoCloseable, GemPerpetualStore {

    /**
     * The clean action captures only the handle, not this, so registering it does not make the
     * wrapper reach itself through the cleaner.
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // Handle 0 marks an object with no native side: uniffiCloneHandle throws on it and
        // UniffiCleanAction.run skips freeing it.
        this.handle = 0L
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the owning reference, and each call in flight adds 1. Example: with one call
     * running the count is 2; destroy drops it to 1, and the call's finally drops it to 0 and
     * cleans.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    /**
     * Destroy does not free at once while calls are in flight; it only gives up the owner's share
     * of the count.
     */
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
     * Close only delegates, so a use block ends in destroy, and repeated closes do nothing because
     * of the wasDestroyed flag.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Holds a call counter reference so the Rust object stays alive while the block runs.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Read-then-compareAndSet loop: if another thread changes the counter between get and
        // compareAndSet, the loop retries with the fresh value rather than losing an increment.
        do {
            val c = this.callCounter.get()
            // Zero means the cleanable has already run, so the handle may be freed and must not be
            // cloned.
            if (c == 0L) {
                throw IllegalStateException("$this object has already been destroyed")
            }
            // Refused because c + 1 would wrap to a negative count and break the zero test used
            // for freeing.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("$this call counter would overflow")
            }
            // Retry if the counter was changed concurrently.
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets a fresh clone rather than the stored handle. The finally releases the
            // count even if the block throws. The count covers only this synchronous call that
            // starts the future, not the later awaiting in uniffiRustCallAsync.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Frees the Rust object behind the handle.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * Runs at most once per registration through the cleanable, either from a zero count or
         * from the cleaner itself.
         */
        override fun run() {
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_gemstone_fn_free_gemperpetualstore(handle, status)
            // A failure while freeing is reported through the status check with the null error
            // handler rather than ignored.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * The clone comes from a native call, and its status is checked before the value is returned,
     * so a failed clone throws instead of handing out a bad handle.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_gemstone_fn_clone_gemperpetualstore(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    /**
     * The native method returns a void future, so the lift step just yields Unit and only errors
     * are surfaced.
     */
    override suspend fun clearPerpetuals(collateralAssetIds: List<String>)
    {
        return uniffiRustCallAsync(
            callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemperpetualstore_clear_perpetuals(it, FfiConverterSequenceTypeAssetId.lower(collateralAssetIds),) },
            { future, continuation, data -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, continuation, data) },
            { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            { Unit },
            GemServiceException.ErrorHandler,
        )
    }

    /**
     * The names are lowered as a string sequence, and the result comes back in a Rust buffer that
     * is lifted into a list of Perpetual.
     */
    override suspend fun getPerpetuals(names: List<String>): List<Perpetual>
    {
        return uniffiRustCallAsync(
            callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemperpetualstore_get_perpetuals(it, FfiConverterSequenceString.lower(names),) },
            { future, continuation, data -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, continuation, data) },
            { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            { value -> FfiConverterSequenceTypePerpetual.lift(value) },
            GemServiceException.ErrorHandler,
        )
    }

    /**
     * The wallet id and provider are lowered separately, and the returned buffer is lifted as a
     * plain string list.
     */
    override suspend fun getPositionIds(walletId: String, provider: PerpetualProvider): List<String>
    {
        return uniffiRustCallAsync(
            callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemperpetualstore_get_position_ids(it, FfiConverterString.lower(walletId),FfiConverterTypePerpetualProvider.lower(provider),) },
            { future, continuation, data -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, continuation, data) },
            { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            { value -> FfiConverterSequenceString.lift(value) },
            GemServiceException.ErrorHandler,
        )
    }

    /**
     * Same arguments as getPositionIds, but the buffer is lifted into full PerpetualPosition
     * values.
     */
    override suspend fun getPositions(walletId: String, provider: PerpetualProvider): List<PerpetualPosition>
    {
        return uniffiRustCallAsync(
            callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemperpetualstore_get_positions(it, FfiConverterString.lower(walletId),FfiConverterTypePerpetualProvider.lower(provider),) },
            { future, continuation, data -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, continuation, data) },
            { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            { value -> FfiConverterSequenceTypePerpetualPosition.lift(value) },
            GemServiceException.ErrorHandler,
        )
    }

    /**
     * The parameter is named data, so the poll lambda names its third argument callbackData to
     * avoid shadowing it.
     */
    override suspend fun savePerpetuals(data: List<PerpetualData>)
    {
        return uniffiRustCallAsync(
            callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemperpetualstore_save_perpetuals(it, FfiConverterSequenceTypePerpetualData.lower(data),) },
            { future, continuation, callbackData -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, continuation, callbackData) },
            { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            { Unit },
            GemServiceException.ErrorHandler,
        )
    }

    /**
     * One pinned flag is applied to every id in the list within a single native call.
     */
    override suspend fun setPinned(perpetualIds: List<String>, pinned: Boolean)
    {
        return uniffiRustCallAsync(
            callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemperpetualstore_set_pinned(it, FfiConverterSequenceTypePerpetualId.lower(perpetualIds),FfiConverterBoolean.lower(pinned),) },
            { future, continuation, data -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, continuation, data) },
            { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            { Unit },
            GemServiceException.ErrorHandler,
        )
    }

    override suspend fun updateMarket(market: PerpetualMarketData)
    {
        return uniffiRustCallAsync(
            callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemperpetualstore_update_market(it, FfiConverterTypePerpetualMarketData.lower(market),) },
            { future, continuation, data -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, continuation, data) },
            { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            { Unit },
            GemServiceException.ErrorHandler,
        )
    }

    /**
     * Upserted positions and ids to delete travel together in one call for the given wallet.
     */
    override suspend fun updatePositions(walletId: String, positions: List<PerpetualPosition>, deleteIds: List<String>)
    {
        return uniffiRustCallAsync(
            callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemperpetualstore_update_positions(it, FfiConverterString.lower(walletId),FfiConverterSequenceTypePerpetualPosition.lower(positions),FfiConverterSequenceString.lower(deleteIds),) },
            { future, continuation, data -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, continuation, data) },
            { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            { Unit },
            GemServiceException.ErrorHandler,
        )
    }

    /**
     * Prices are lowered as one sequence, so the whole list is sent in a single native call.
     */
    override suspend fun updatePrices(prices: List<PerpetualPrice>)
    {
        return uniffiRustCallAsync(
            callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemperpetualstore_update_prices(it, FfiConverterSequenceTypePerpetualPrice.lower(prices),) },
            { future, continuation, data -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, continuation, data) },
            { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            { Unit },
            GemServiceException.ErrorHandler,
        )
    }

    companion object

}
