/*
 * Wraps a native navigation object reached through a Long handle and forwards queries and open
 * requests to it. The main constructor lowers four services and gets the handle from a native
 * constructor. Every method goes through callWithHandle, which bumps a shared call counter and
 * passes a cloned handle, so the native object is freed only after destroy has run and no call is
 * in flight. assetTarget lifts its result directly. The suspending methods give a native future
 * and its poll, complete and free functions to uniffiRustCallAsync.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Implements both Disposable and AutoCloseable, so destroy, close or a use block can release it;
 * each path ends in the same single counter decrement.
 */
class GemNavigationService: Disposable, AutoCloseable, GemNavigationServiceInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        // Adopts the given handle without cloning it; the registered UniffiCleanAction captures
        // the same value and frees it.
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
        // A zero handle makes uniffiCloneHandle throw and UniffiCleanAction skip freeing; with no
        // cleanable, destroy only updates counters.
        this.handle = 0L
        this.cleanable = null
    }

    // Each service is lowered and passed with a call status to the native constructor; the
    // returned handle goes to the handle-adopting constructor, which registers cleanup.
    constructor(assets: GemAssetsService, balance: GemBalanceService, preferences: GemPreferencesService, session: BrireRiaSessionService) :
        this(UniffiWithHandle, 
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemnavigationservice_new(
        FfiConverterTypeGemAssetsService.lower(assets),FfiConverterTypeGemBalanceService.lower(balance),FfiConverterTypeGemPreferencesService.lower(preferences),FfiConverterTypeBrireRiaSessionService.lower(session),
        status
)
    })

    
    // Guards destroy so its decrement happens at most once, even when destroy and close race.
    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the reference held since construction, and each in-flight call adds 1; at 0
    // the cleanable has run and callWithHandle refuses new calls.
    private val callCounter = AtomicLong(1L)

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    // With no call running the counter goes 1 to 0 and clean runs here; with one call running it
    // goes 2 to 1, and that call's finally block cleans up when it ends.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // Drop the reference held since construction.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Delegates to destroy, whose atomic flag makes every call after the first do nothing.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Compare-and-set raises the counter before block runs, so a concurrent destroy cannot free
    // the native object mid-call; a lost race just rereads and retries.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Keep the object alive during the call; retry when the counter changes concurrently.
        while (true) {
            val count = this.callCounter.get()
            // Zero means destroy ran and no call remains, so the loop exits to the destroyed
            // exception.
            if (count == 0L) {
                break
            }
            // Refuses to increment past Long.MAX_VALUE instead of wrapping to a negative count.
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
            if (this.callCounter.compareAndSet(count, count + 1L)) {
                try {
                    return block(this.uniffiCloneHandle())
                } finally {
                    // Releases this call's count even if block threw; if destroy happened
                    // meanwhile, this is the last holder and frees the native object.
                    if (this.callCounter.decrementAndGet() == 0L) {
                        cleanable?.clean()
                    }
                }
            }
        }
        throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
    }

    override fun assetTarget(asset: Asset): GemNavigationTarget =
        FfiConverterTypeGemNavigationTarget.lift(callWithHandle {
            uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_method_gemnavigationservice_asset_target(
                    it,FfiConverterTypeAsset.lower(asset),status
    )
}
        })

 // The native call only starts a future, so callWithHandle covers creating it, not awaiting it;
 // uniffiRustCallAsync then polls, completes and frees it through the rust_buffer functions and
 // lifts the buffer as a GemCodeOutcome.
 override suspend fun openAction(action: UrlAction) = uniffiRustCallAsync(
    callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemnavigationservice_open_action(
        it,FfiConverterTypeUrlAction.lower(action),
    )
    },
    { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
    // lift function
    { 
        FfiConverterTypeGemCodeOutcome.lift(it)  
    },
    // Error FFI converter
    UniffiNullRustCallStatusErrorHandler,
)

 // Same future flow as openAction for a lowered string id, but failures go through
 // GemServiceException.ErrorHandler and success lifts a GemNavigationTarget.
 override suspend fun openAsset(assetId: kotlin.String) = uniffiRustCallAsync(
    callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemnavigationservice_open_asset(
        it,FfiConverterString.lower(assetId),
    )
    },
    { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
    // lift function
    { 
        FfiConverterTypeGemNavigationTarget.lift(it)  
    },
    // Error FFI converter
    GemServiceException.ErrorHandler,
)

 // Sends the raw code string; result type and error handler match openAction.
 override suspend fun openCode(code: kotlin.String) = uniffiRustCallAsync(
    callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemnavigationservice_open_code(
        it,FfiConverterString.lower(code),
    )
    },
    { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
    // lift function
    { 
        FfiConverterTypeGemCodeOutcome.lift(it)  
    },
    // Error FFI converter
    UniffiNullRustCallStatusErrorHandler,
)

 // Follows openAsset: a GemNavigationTarget on success, GemServiceException.ErrorHandler on
 // failure.
 override suspend fun openDeeplink(deeplink: Deeplink) = uniffiRustCallAsync(
    callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemnavigationservice_open_deeplink(
        it,FfiConverterTypeDeeplink.lower(deeplink),
    )
    },
    { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
    // lift function
    { 
        FfiConverterTypeGemNavigationTarget.lift(it)  
    },
    // Error FFI converter
    GemServiceException.ErrorHandler,
)

 override suspend fun openNotification(notification: GemPushNotification) = uniffiRustCallAsync(
    callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemnavigationservice_open_notification(
        it,FfiConverterTypeGemPushNotification.lower(notification),
    )
    },
    { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
    // lift function
    { 
        FfiConverterTypeGemNavigationTarget.lift(it)  
    },
    // Error FFI converter
    GemServiceException.ErrorHandler,
)
  

    
    
    // Each call gets a new handle from the native clone function, leaving the stored handle for
    // UniffiCleanAction to free.
    fun uniffiCloneHandle(): Long {
        // A zero handle has no native object to clone, so this fails before any native call.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemnavigationservice(handle, status)
        }
    }

    
    

    
    /**
     * @suppress
     */
    class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * Captures only the Long, not the service, so the action keeps no reference to the object
         * it cleans up.
         */
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemnavigationservice(handle, status)
            }
        }
    }

    companion object
    
}
