/*
 * Wraps a native object reached through a Long handle and forwards each operation to a matching
 * native function in UniffiLib. Kotlin arguments are lowered with FfiConverter objects, and
 * results are lifted back the same way. The object's lifetime is reference-counted: callCounter
 * starts at 1 for the object itself, and each call adds one while it uses a cloned handle. The
 * native object is freed only when the count reaches zero. Suspend methods start a native future
 * and pass it to uniffiRustCallAsync with poll, complete and free functions, while the other
 * methods return their result directly through uniffiRustCall.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.cancellation.CancellationException

open class BrireRiaHomeService : Disposable, AutoCloseable, BrireRiaHomeServiceInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        // Registering with the cleaner ties the native free to this object: it runs either when
        // the object becomes unreachable or when clean() is called explicitly from destroy or
        // callWithHandle.
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     * 
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A handle of 0 marks a fake object: UniffiCleanAction skips freeing it, and
        // uniffiCloneHandle throws, so any real call fails.
        this.handle = 0L
        this.cleanable = null
    }

    // Each of the six services is lowered and passed to the native constructor, and the returned
    // handle goes to the handle constructor so that cleanup is registered.
    constructor(balances: GemBalanceService, discovery: GemAssetDiscoveryService, banners: GemBannerService, walletPreferences: BrireRiaPreferencesService, preferences: GemPreferencesService, session: BrireRiaSessionService) :
        this(UniffiWithHandle, 
        uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_constructor_gemwallethomeservice_new(FfiConverterTypeGemBalanceService.lower(balances), FfiConverterTypeGemAssetDiscoveryService.lower(discovery), FfiConverterTypeGemBannerService.lower(banners), FfiConverterTypeBrireRiaPreferencesService.lower(walletPreferences), FfiConverterTypeGemPreferencesService.lower(preferences), FfiConverterTypeBrireRiaSessionService.lower(session),  status)
        }
    )

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Holds 1 for the object's own reference plus 1 per call in progress, so it reaches 0 only
    // after destroy has run and every active call has finished.
    private val callCounter: AtomicLong = AtomicLong(1)

    // compareAndSet lets only the first call decrement. If a call is in progress, the count stays
    // above zero and that call's finally block does the cleanup: for example, 2 during a call,
    // destroy drops it to 1, and the call ends at 0, which triggers the clean.
    override fun destroy() {
        
        // IMPORTANT: Rust should only free the BrireRiaHomeService if
        // (1) the constructor succeeded
        // (2) this function is only called once

        
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // cleanable is null only for NoHandle objects, so nothing is freed for them.
                cleanable?.clean()
            }
        }
    }

    // Forwards to destroy, so AutoCloseable use such as use {} releases the object. Repeated calls
    // are ignored by destroy's flag.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Keeps the object alive for the length of block by raising callCounter first. The retry loop
    // re-reads the counter whenever another thread changed it between the read and the
    // compareAndSet.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy already ran and no calls remain, so the handle may already be
            // freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE, which would wrap the counter to a negative
            // value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // block receives a fresh clone of the handle rather than the stored one. The clone is
            // made while the counter is held, so the stored handle cannot be freed during cloning.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy ran while this call was active, this last decrement reaches zero and
                // performs the free that destroy skipped.
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * Holds only the Long, so running it does not depend on the service object still existing.
         */
        override fun run() {
            // IMPORTANT: this should be the only place that  BrireRiaHomeService handle
            // is freed
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            // Frees the native object behind the stored handle. Every free of this handle goes
            // through this action.
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemwallethomeservice(handle, status)
            }
        }
    }

    // Reflects only the destroy flag: it can be true while calls in progress still hold the native
    // object.
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    // callWithHandle wraps only the call that starts the native future, so the counter drops once
    // the future is created rather than when it completes.
    @Throws(GemServiceException::class, CancellationException::class)
    override suspend fun closeBanner(`key`: GemBannerKey) {
        // Passes the void variants of poll, complete and free because no value comes back.
        // Failures are converted by GemServiceException.ErrorHandler.
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemwallethomeservice_close_banner(
                    it,
                    FfiConverterTypeGemBannerKey.lower(`key`),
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

    // The nft list is lowered as a sequence, and the native result is lifted into a list of
    // GemNftEntry.
    override fun collections(`nfts`: List<NftData>): List<GemNftEntry> {
        return FfiConverterSequenceTypeGemNftEntry.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemwallethomeservice_collections(
                    it,
                    FfiConverterSequenceTypeNFTData.lower(`nfts`),
                    _status)
            }
            }
        )
    }
    
    // Takes no arguments besides the handle and lifts the native result into a Currency.
    override fun getCurrency(): Currency {
        return FfiConverterTypeCurrency.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemwallethomeservice_get_currency(
                    it,
                    _status)
            }
            }
        )
    }
    
    // Starts a parameterless native future. It has the same void poll, complete and free set as
    // closeBanner.
    @Throws(GemServiceException::class, CancellationException::class)
    override suspend fun refresh() {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemwallethomeservice_refresh(
                    it,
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

    // Works like refresh but calls the native refresh_nfts function.
    @Throws(GemServiceException::class, CancellationException::class)
    override suspend fun refreshNfts() {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemwallethomeservice_refresh_nfts(
                    it,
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

    // Uses the rust_buffer future functions because the result is a serialized GemToast, which the
    // lift function decodes.
    @Throws(GemServiceException::class, CancellationException::class)
    override suspend fun setAssetPinned(`asset`: Asset, `pinned`: Boolean): GemToast {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemwallethomeservice_set_asset_pinned(
                    it,
                    FfiConverterTypeAsset.lower(`asset`),FfiConverterBoolean.lower(`pinned`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeGemToast.lift(it) },
            
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }

    // assetIds and enabled are lowered separately, and the native side receives both together.
    @Throws(GemServiceException::class, CancellationException::class)
    override suspend fun setAssetsEnabled(`assetIds`: List<String>, `enabled`: Boolean) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemwallethomeservice_set_assets_enabled(
                    it,
                    FfiConverterSequenceTypeAssetId.lower(`assetIds`),
                    FfiConverterBoolean.lower(`enabled`),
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

    // The native boolean is lifted through FfiConverterBoolean.
    override fun showsInitialLoading(): Boolean {
        return FfiConverterBoolean.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemwallethomeservice_shows_initial_loading(
                    it,
                    _status)
            }
            }
        )
    }
    
    // Every call through callWithHandle receives a handle made here.
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            // Stops calls on NoHandle objects before any native function receives a zero handle.
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemwallethomeservice(handle, status)
        }
    }

    // No primary constructor declared for this class.

    @Throws(GemServiceException::class, CancellationException::class)@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun updateBalances(`assetIds`: List<String>)
        {
        // Follows the same void-future pattern as refresh, passing the lowered list of asset ids.
        return uniffiRustCallAsync(
        callWithHandle {
            UniffiLib.uniffi_gemstone_fn_method_gemwallethomeservice_update_balances(
                it,
                FfiConverterSequenceTypeAssetId.lower(`assetIds`),
                
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
        { Unit },
        
        GemServiceException.ErrorHandler,
        )
    }

    // perpetual may be null and goes through the optional converter. Both id lists use the same
    // AssetId sequence converter.
    override fun viewState(`wallet`: Wallet, `balances`: List<AssetFiatValue>, `perpetual`: GemPerpetualCollateral?, `banners`: List<Banner>, `assetIds`: List<String>, `pinnedAssetIds`: List<String>): BrireRiaHomeViewState {
        return FfiConverterTypeBrireRiaHomeViewState.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemwallethomeservice_view_state(
                    it,
                    FfiConverterTypeWallet.lower(`wallet`),FfiConverterSequenceTypeAssetFiatValue.lower(`balances`),FfiConverterOptionalTypeGemPerpetualCollateral.lower(`perpetual`),FfiConverterSequenceTypeBanner.lower(`banners`),FfiConverterSequenceTypeAssetId.lower(`assetIds`),FfiConverterSequenceTypeAssetId.lower(`pinnedAssetIds`),
                    _status)
            }
            }
        )
    }
    

    // Provides a named scope on the class for companion-level members.
    companion object
}
