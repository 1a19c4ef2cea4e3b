/*
 * Wraps a handle to a Rust-side price store and forwards each store operation to it over FFI. A
 * reference counter guards the handle: it starts at 1 for the object itself, and each call adds
 * one while it is running. Whichever of destroy() and the in-flight calls brings the counter to
 * zero runs the cleaner, which frees the handle. Each suspend method first lowers its Kotlin
 * arguments. It then passes a cloned handle to the Rust method, which starts a future. Typed poll,
 * complete and free functions drive that future, and a converter lifts the result or maps the
 * error.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class GemPriceStoreImpl : Disposable, AutoCloseable, GemPriceStore {

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The cleaner also runs UniffiCleanAction if this object becomes unreachable without
        // destroy(), so the handle is still freed; the action is given only the Long so it holds
        // no reference to this object.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A zero handle is the marker both UniffiCleanAction and uniffiCloneHandle test for, so a
        // fake frees nothing and fails on first use.
        this.handle = 0
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference; zero means the handle has been or is being freed
     * and no new call may start.
     */
    private val callCounter = AtomicLong(1)

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    /**
     * Only the first caller wins the compareAndSet, so repeated calls decrement at most once.
     * Example: with one call in flight the counter is 2; destroy() drops it to 1, and that call's
     * own decrement later takes it to 0 and cleans.
     */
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

    /**
     * Lets the object be used with Kotlin's use {} or try-with-resources; it adds no behaviour
     * beyond destroy().
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Runs block while holding an extra count, so the handle cannot be freed mid-call even if
     * destroy() runs concurrently; it throws IllegalStateException once the counter has reached
     * zero.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE rather than wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block is given a fresh clone from the Rust side, not the stored handle itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy() ran while this call was in flight, this decrement is the one that
                // reaches zero and frees the handle.
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Skips the free for NoHandle objects, whose handle is zero.
            if (handle != 0L) {
                uniffiRustCall { status ->
                    UniffiLib.uniffi_gemstone_fn_free_gempricestore(handle, status)
                }
            }
        }
    }

    /**
     * Throws InternalException for a fake object instead of passing a zero handle across FFI.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gempricestore(handle, status)
        }
    }

    /**
     * callWithHandle returns as soon as the Rust method hands back its future, so the counter is
     * held only while the future is created, not while it is awaited. Void poll, complete and free
     * functions are used, and the lift ignores the buffer and yields Unit.
     */
    override suspend fun convertPrices(`currency`: Currency, `rate`: kotlin.Double)
        = uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_gemstone_fn_method_gempricestore_convert_prices(
                uniffiHandle,
                FfiConverterTypeCurrency.lower(`currency`),FfiConverterDouble.lower(`rate`),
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


    /**
     * Uses the rust_buffer future functions; the completed buffer is lifted into a list of
     * AssetPrice, and failures surface as GemServiceException.
     */
    override suspend fun getPrices(`assetIds`: List<String>): List<AssetPrice>  =
        uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_gemstone_fn_method_gempricestore_get_prices(
                uniffiHandle,
                FfiConverterSequenceTypeAssetId.lower(`assetIds`),
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterSequenceTypeAssetPrice.lift(it) },
        
        // Error FFI converter
        GemServiceException.ErrorHandler,
    )


    /**
     * The optional converter lifts the buffer to null when the Rust side reports no rate for that
     * currency.
     */
    override suspend fun getRate(`currency`: Currency): FiatRate?  =
        uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_gemstone_fn_method_gempricestore_get_rate(
                uniffiHandle,
                FfiConverterTypeCurrency.lower(`currency`),
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterOptionalTypeFiatRate.lift(it) },
        
        // Error FFI converter
        GemServiceException.ErrorHandler,
    )


    /**
     * Only the handle is sent; the buffer is lifted into the full list of stored FiatRate values.
     */
    override suspend fun getRates(): List<FiatRate>  =
        uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_gemstone_fn_method_gempricestore_get_rates(
                uniffiHandle,
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterSequenceTypeFiatRate.lift(it) },
        
        // Error FFI converter
        GemServiceException.ErrorHandler,
    )


    /**
     * The asset id is lowered as a plain String, while the market goes through its record
     * converter; completion carries no value.
     */
    override suspend fun saveMarket(`assetId`: String, `market`: AssetMarket)
        = uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_gemstone_fn_method_gempricestore_save_market(
                uniffiHandle,
                FfiConverterString.lower(`assetId`),FfiConverterTypeAssetMarket.lower(`market`),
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


    /**
     * Currency and the list of updates are lowered in parameter order, which must match the Rust
     * function's argument order.
     */
    override suspend fun savePrices(`currency`: Currency, `prices`: List<GemPriceUpdate>)
        = uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_gemstone_fn_method_gempricestore_save_prices(
                uniffiHandle,
                FfiConverterTypeCurrency.lower(`currency`),FfiConverterSequenceTypeGemPriceUpdate.lower(`prices`),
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


    /**
     * Lowers four arguments in order; conversion is optional and may be null, and it is lowered
     * through the optional FiatRate converter. The Rust call reports success as Unit and failure
     * through GemServiceException.ErrorHandler.
     */
    override suspend fun saveRatesAndPrices(`currency`: Currency, `rates`: List<FiatRate>, `conversion`: FiatRate?, `prices`: List<GemPriceUpdate>)
        = uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_gemstone_fn_method_gempricestore_save_rates_and_prices(
                uniffiHandle,
                FfiConverterTypeCurrency.lower(`currency`),FfiConverterSequenceTypeFiatRate.lower(`rates`),FfiConverterOptionalTypeFiatRate.lower(`conversion`),FfiConverterSequenceTypeGemPriceUpdate.lower(`prices`),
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

    companion object

}
