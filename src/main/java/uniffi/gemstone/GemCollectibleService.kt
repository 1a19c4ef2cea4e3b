/*
 * Wraps a native collectible service, reached through a Long handle, so Kotlin code can get
 * collectible details and run asset operations on it. A call counter that starts at 1 guards the
 * handle. Each call raises the counter while it runs, and destroy removes the initial count, so
 * the cleaner frees the native object only after destroy and every in-flight call have let go.
 * Each method clones the handle and lowers its arguments. It then either lifts a synchronous
 * result or hands the native future to uniffiRustCallAsync with poll, complete and free callbacks.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

class GemCollectibleService : Disposable, AutoCloseable, GemCollectibleServiceInterface {

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * The initial 1 is the owner's own reference. At 0 the object is gone and callWithHandle
     * refuses any new call.
     */
    private val callCounter = AtomicLong(1)
    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    /**
     * Builds the native object from the three services and passes the returned handle to the
     * UniffiWithHandle constructor, which registers it with the cleaner.
     */
    constructor(nfts: GemNftService, avatars: GemAvatarService, explorer: GemExplorerService) : this(UniffiWithHandle,
        uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_constructor_gemcollectibleservice_new(
                FfiConverterTypeGemNftService.lower(nfts), FfiConverterTypeGemAvatarService.lower(avatars), FfiConverterTypeGemExplorerService.lower(explorer), status)
        })

    override fun destroy() {
        // compareAndSet makes sure that repeated destroy or close calls drop the initial count
        // only once.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // If a call is still running, the count stays above 0, and that call's finally block
            // does the cleanup instead.
            if (this.callCounter.decrementAndGet() == 0L) {
                val c = cleanable
                if (c != null) {
                    c.clean()
                }
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        
        // Reserves a call slot with compareAndSet and retries on contention, so a concurrent
        // destroy can't slip in between the zero check and the increment.
        while (true) {
            val c = callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops before the increment would wrap past Long.MAX_VALUE into a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
            if (callCounter.compareAndSet(c, c + 1L)) {
                break
            }
        }

        try {
            // block receives a fresh clone of the handle, not the stored handle itself.
            val clonedHandle = uniffiCloneHandle()
            return block(clonedHandle)
        } finally {
            // Releases the slot. If destroy ran meanwhile, this drop frees the object: for
            // example, the counter is 2 during a call, destroy makes it 1, and this line makes it
            // 0 and cleans.
            if (callCounter.decrementAndGet() == 0L) {
                val c = cleanable
                if (c != null) {
                    c.clean()
                }
            }
        }
    }

    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // A zero handle comes from the NoHandle constructor and has nothing to free.
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_gemstone_fn_free_gemcollectibleservice(handle, status).let {
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            }
        }
    }

    /**
     * Produces an instance with handle 0 and no cleanable, so uniffiCloneHandle throws for any
     * call made through callWithHandle.
     */
    constructor(noHandle: NoHandle) {
        this.handle = 0L
        this.cleanable = null
    }

    // Use to instantiate object
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val status = UniffiRustCallStatus()
        return UniffiLib.uniffi_gemstone_fn_clone_gemcollectibleservice(handle, status).let {
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            it
        }
    }

    /**
     * Synchronous: the native call runs inside callWithHandle, and the returned buffer is lifted
     * to GemCollectibleDetails after the slot is released.
     */
    override fun details(walletType: WalletType, assetData: NftAssetData, isOwned: Boolean, canSaveImage: Boolean): GemCollectibleDetails =
        FfiConverterTypeGemCollectibleDetails.lift(
        callWithHandle {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_method_gemcollectibleservice_details(
                    it, FfiConverterTypeWalletType.lower(walletType), FfiConverterTypeNFTAssetData.lower(assetData), FfiConverterBoolean.lower(isOwned), FfiConverterBoolean.lower(canSaveImage),
            status)
            }
        })

    /**
     * callWithHandle covers only starting the native future, so the counter is released before the
     * coroutine awaits it. The rust_buffer poll, complete and free functions drive the future, the
     * result lifts to NftAssetData, and errors map through GemServiceException.ErrorHandler.
     */
    @Throws(GemServiceException::class) override suspend fun ensureAsset(assetId: String): NftAssetData =
        uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemcollectibleservice_ensure_asset(
                    it, FfiConverterString.lower(assetId))
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, status) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeNFTAssetData.lift(it) },
            GemServiceException.ErrorHandler,
        )

    /**
     * Same flow as ensureAsset, but it uses the void future functions, so the result is Unit.
     */
    @Throws(GemServiceException::class) override suspend fun refreshAsset(assetId: String) {
        uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemcollectibleservice_refresh_asset(
                    it, FfiConverterString.lower(assetId))
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { Unit },
            GemServiceException.ErrorHandler,
        )
    }

    /**
     * The reason is lowered with the asset id, and the void future yields Unit.
     */
    @Throws(GemServiceException::class) override suspend fun report(assetId: String, reason: ReportReason) {
        uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemcollectibleservice_report(
                    it, FfiConverterString.lower(assetId), FfiConverterTypeReportReason.lower(reason))
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { Unit },
            GemServiceException.ErrorHandler,
        )
    }

    /**
     * The URL is lowered as a string and passed to the native call.
     */
    @Throws(GemServiceException::class) override suspend fun setWalletAvatar(url: String) {
        uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemcollectibleservice_set_wallet_avatar(
                    it, FfiConverterString.lower(url))
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            // lift function
            { Unit },
            GemServiceException.ErrorHandler,
        )
    }
    
    
    companion object
}
