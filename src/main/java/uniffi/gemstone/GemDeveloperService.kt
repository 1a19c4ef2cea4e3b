/*
 * Wraps a native developer-service object behind a Long handle and exposes its calls to Kotlin.
 * The service constructor lowers seven service objects and passes them to the native constructor.
 * Every method then goes through callWithHandle, which counts in-flight calls so that the native
 * object is freed only after both destroy or close and the last active call have finished.
 * Blocking methods use uniffiRustCallWithError and raise GemServiceException on failure. Suspend
 * methods start a native future and pass matching poll, complete and free functions to
 * uniffiRustCallAsync. A NoHandle instance has handle 0, and any method call on it throws.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GemDeveloperService: Disposable, AutoCloseable, GemDeveloperServiceInterface
{

    // Adopts an existing native handle and registers a UniffiCleanAction for it with
    // UniffiLib.CLEANER. The withHandle argument only selects this overload.
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The action captures only the handle, not this, so the registration itself does not keep
        // the wrapper reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // Handle 0 marks a fake object: uniffiCloneHandle throws on it, and UniffiCleanAction
        // skips the free.
        this.handle = 0
        // With no cleanable, cleanable?.clean() does nothing when the count for this object
        // reaches 0.
        this.cleanable = null
    }

    // Lowers each service through its FfiConverter and calls the native constructor. The returned
    // handle goes to the primary constructor, so the new object is registered for cleanup the same
    // way.
    constructor(`platform`: GemDevicePlatform, `preferences`: GemPreferencesService, `walletPreferences`: BrireRiaPreferencesService, `transactionState`: GemTransactionStateService, `transactions`: GemTransactionsService, `perpetual`: GemPerpetualService, `store`: GemDeveloperStore) :
        this(UniffiWithHandle,
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_constructor_gemdeveloperservice_new(FfiConverterTypeGemDevicePlatform.lower(`platform`),FfiConverterTypeGemPreferencesService.lower(`preferences`),FfiConverterTypeBrireRiaPreferencesService.lower(`walletPreferences`),FfiConverterTypeGemTransactionStateService.lower(`transactionState`),FfiConverterTypeGemTransactionsService.lower(`transactions`),FfiConverterTypeGemPerpetualService.lower(`perpetual`),FfiConverterTypeGemDeveloperStore.lower(`store`), _status)
            }
        )

    // Native handle owned by this wrapper, or 0 for NoHandle objects. Method calls never pass it
    // directly; they pass a clone from uniffiCloneHandle.
    val handle: Long
    // Null only for objects built with NoHandle.
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the reference held until destroy. Each active callWithHandle adds 1, and
    // whichever decrement brings the count to 0 runs cleanable?.clean().
    private val callCounter = AtomicLong(1)

    // Drops the initial count once; wasDestroyed makes any later call a no-op. If calls are in
    // flight, the count stays above 0 and the last of them cleans up. Example: with two calls
    // active the count is 3; destroy makes it 2, the calls finish to 1 and then 0, and the second
    // finisher calls clean.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only when no call was active at destroy time.
                cleanable?.clean()
            }
        }
    }

    // Lets use-blocks release the object. It is synchronized on the instance, although destroy's
    // compareAndSet already makes repeated calls harmless.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Runs block with a cloned handle while holding one count, so a concurrent destroy cannot free
    // the native object mid-call. The count is held only for the duration of block.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Reads the count and checks it; the loop repeats until compareAndSet moves this exact
            // value to c + 1 without another thread changing it in between.
            val c = this.callCounter.get()
            // A count of 0 means destroy ran and no call remains, so cleanup may already have
            // happened.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment at Long.MAX_VALUE, where c + 1 would wrap to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // uniffiCloneHandle runs after the increment. If it throws, as it does for handle 0,
            // the finally still decrements, so the count returns to its earlier value.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached when destroy already ran and this was the last active call.
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * Frees the native object through its handle. Because this is a static nested class, it
         * can run after the wrapper is gone.
         */
        override fun run() {
            // Zero is the NoHandle marker; there is no native object behind it.
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            // Frees by the handle captured at registration, the same value as the wrapper's handle
            // field.
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemdeveloperservice(handle, status)
            }
        }
    }

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        // Guards NoHandle objects, so every method on one throws InternalException instead of
        // passing 0 to native code.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        // Asks native code for a new handle to the same object; each callWithHandle obtains its
        // own clone here.
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemdeveloperservice(handle, status)
        }
    }

    // Blocking call. It runs on the caller's thread and raises GemServiceException when the native
    // side reports an error.
    @Throws(GemServiceException::class)
    override fun `clearPreferences`() {
        // The clone handle arrives as it and is passed first to the native function.
        callWithHandle {
            uniffiRustCallWithError(GemServiceException) { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemdeveloperservice_clear_preferences(it,  _status)
            }
        }
    }

    // Suspends until the native future completes. The rust_buffer poll, complete and free
    // functions match its buffer result, which FfiConverterString lifts to a String.
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    override suspend fun `deviceId`(): kotlin.String {
        // callWithHandle is evaluated first and holds the count only while the future is created;
        // the count is released before uniffiRustCallAsync starts polling.
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemdeveloperservice_device_id(
                    uniffiHandle,
                    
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

    // Same buffer-future path as deviceId, lifting the result to a String.
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    override suspend fun `pushToken`(): kotlin.String {
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemdeveloperservice_push_token(
                    uniffiHandle,
                    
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

    // Blocking; walletId is lowered by FfiConverterString inside the status lambda, so the
    // lowering happens within the counted call.
    @Throws(GemServiceException::class)
    override fun `resetTransactionsTimestamp`(`walletId`: kotlin.String) {
        callWithHandle {
            uniffiRustCallWithError(GemServiceException) { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemdeveloperservice_reset_transactions_timestamp(it, FfiConverterString.lower(`walletId`), _status)
            }
        }
    }

    // Same blocking path as resetTransactionsTimestamp, with walletId as the only argument.
    @Throws(GemServiceException::class)
    override fun `deleteWalletPreferences`(`walletId`: kotlin.String) {
        callWithHandle {
            uniffiRustCallWithError(GemServiceException) { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemdeveloperservice_delete_wallet_preferences(it, FfiConverterString.lower(`walletId`), _status)
            }
        }
    }

    // Void future: the _void poll, complete and free functions are used, and the lift returns
    // Unit, so only errors carry information back.
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    override suspend fun `activateCancelledBanners`() {
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemdeveloperservice_activate_cancelled_banners(
                    uniffiHandle,
                    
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

    // Void future taking nothing but the handle; errors surface as GemServiceException when the
    // suspended call resumes.
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    override suspend fun `clearBanners`() {
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemdeveloperservice_clear_banners(
                    uniffiHandle,
                    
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

    // Same void-future path as clearBanners.
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    override suspend fun `clearPrices`() {
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemdeveloperservice_clear_prices(
                    uniffiHandle,
                    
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

    // Same void-future path as clearBanners.
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    override suspend fun `clearValidators`() {
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemdeveloperservice_clear_validators(
                    uniffiHandle,
                    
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

    // Same void-future path as clearBanners.
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    override suspend fun `clearDelegations`() {
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemdeveloperservice_clear_delegations(
                    uniffiHandle,
                    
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

    // Same void-future path as clearBanners.
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    override suspend fun `clearTransactions`() {
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemdeveloperservice_clear_transactions(
                    uniffiHandle,
                    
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

    // Same void-future path as clearBanners.
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    override suspend fun `clearPendingTransactions`() {
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemdeveloperservice_clear_pending_transactions(
                    uniffiHandle,
                    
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

    // Same void-future path as clearBanners.
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    override suspend fun `clearPerpetualMarkets`() {
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemdeveloperservice_clear_perpetual_markets(
                    uniffiHandle,
                    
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

    // Same void-future path as clearBanners.
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    override suspend fun `clearAssets`() {
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemdeveloperservice_clear_assets(
                    uniffiHandle,
                    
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

    // Void future with one argument: walletId is lowered before the future is created, while the
    // count is held.
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    override suspend fun `addSampleTransactions`(`walletId`: kotlin.String) {
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemdeveloperservice_add_sample_transactions(
                    uniffiHandle,
                    FfiConverterString.lower(`walletId`),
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

    // Buffer future whose result FfiConverterTypePlatformStore lifts into a PlatformStore.
    @Throws(GemServiceException::class, kotlin.coroutines.cancellation.CancellationException::class)
    override suspend fun `platformStore`(): PlatformStore {
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_gemstone_fn_method_gemdeveloperservice_platform_store(
                    uniffiHandle,
                    
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypePlatformStore.lift(it) },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }

    // Blocking call that lowers the Deeplink and returns a buffer. The buffer is lifted to a
    // String only after callWithHandle has released its count.
    @Throws(GemServiceException::class)
    override fun `deeplinkUrl`(`deeplink`: Deeplink): kotlin.String {
        return FfiConverterString.lift(
            callWithHandle {
                // Native errors become GemServiceException here, before any lifting, so no String
                // is built on failure.
                uniffiRustCallWithError(GemServiceException) { _status ->
                    UniffiLib.uniffi_gemstone_fn_method_gemdeveloperservice_deeplink_url(it, FfiConverterTypeDeeplink.lower(`deeplink`), _status)
                }
            }
        )
    }

    /**
     * @suppress
     */
    companion object
}
