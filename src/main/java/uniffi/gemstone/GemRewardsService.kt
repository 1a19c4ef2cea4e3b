/*
 * Wraps a Rust rewards service behind a Kotlin object that holds an opaque handle and forwards
 * each call across the FFI. The object is built in one of three ways: by asking Rust to construct
 * it from five lowered service handles, by adopting an existing handle, or as a NoHandle
 * placeholder. Every method goes through callWithHandle, which raises a shared call counter so
 * that destroy or close cannot free the handle while a call is still running. Whichever of destroy
 * or the last in-flight call brings the counter to 0 triggers the cleaner, which frees the Rust
 * object. The suspend methods start a Rust future, then hand poll, complete and free steps plus a
 * lift function to uniffiRustCallAsync.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GemRewardsService : Disposable, AutoCloseable, GemRewardsServiceInterface {
    /**
     * Lets destroy give up the object's own reference only once, so repeated close or destroy
     * calls cannot decrement the counter a second time.
     */
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 to count the object's own reference, and each running call adds 1; reaching 0
     * means the handle is freed or about to be.
     */
    private val callCounter = AtomicLong(1)

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    /**
    * Creates an object without a connected Rust object; its handle is 0 and
    * any attempt to call into Rust through it fails.
    */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }
    /**
     * Lowers each dependency, calls the Rust constructor under uniffiRustCall, and passes the
     * returned handle to the handle constructor, which registers the cleanup.
     */
    constructor(api: GemDeviceApiClient, auth: GemAuthService, balance: GemBalanceService, session: BrireRiaSessionService, config: GemConfigService) :
        this(UniffiWithHandle, 
        uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemrewardsservice_new(
        FfiConverterTypeGemDeviceApiClient.lower(api),
        FfiConverterTypeGemAuthService.lower(auth),
        FfiConverterTypeGemBalanceService.lower(balance),
        FfiConverterTypeBrireRiaSessionService.lower(session),
        FfiConverterTypeGemConfigService.lower(config),
        status
)
})

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registering with the cleaner lets UniffiCleanAction free the handle when clean() is
        // called; the action holds only the handle, not this object.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    override suspend fun createReferral(
        walletId: String,
        code: String
    ): Rewards {
            // The Rust call returns a future; the rust_buffer poll, complete and free functions
            // drive it, and the resulting buffer is lifted into Rewards.
            return uniffiRustCallAsync(
            callWithHandle {
    uniffiHandle ->
    UniffiLib.uniffi_gemstone_fn_method_gemrewardsservice_create_referral(
        uniffiHandle,
        FfiConverterString.lower(walletId),
        FfiConverterString.lower(code),
        )
},
            { future, callback, continuation -> 
    UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> 
    UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, status) },
            { future -> 
    UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { 
    FfiConverterTypeRewards.lift(it) },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }

    override fun `destroy`() {
        // With no calls running, the counter goes from 1 to 0 and the handle is cleaned at once.
        // With one call running, the counter goes from 2 to 1, and that call's finally block does
        // the cleanup.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    override fun `isAvailable`(): Boolean =
        FfiConverterBoolean.lift(
    callWithHandle {
    // Unlike the suspend methods, this call is synchronous: it passes the cloned handle as it and
    // lifts the returned byte as a Boolean.
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemrewardsservice_is_available(
        it, _status)
}
    }
)
    
    override suspend fun `redeem`(
        walletId: String,
        redemptionId: String
    ): RedemptionResult {
            return uniffiRustCallAsync(
            callWithHandle {
    uniffiHandle ->
    UniffiLib.uniffi_gemstone_fn_method_gemrewardsservice_redeem(
        uniffiHandle,
        FfiConverterString.lower(walletId),
        FfiConverterString.lower(redemptionId),
        )
},
            { future, callback, continuation -> 
    UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> 
    UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, status) },
            { future -> 
    UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { 
    FfiConverterTypeRedemptionResult.lift(it) },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }

    /**
     * This method uses UniffiNullRustCallStatusErrorHandler instead of
     * GemServiceException.ErrorHandler, so no GemServiceException is built from an error status
     * here.
     */
    override suspend fun `refresh`(walletId: String): GemRewardsResult {
            return uniffiRustCallAsync(
            callWithHandle {
    uniffiHandle ->
    UniffiLib.uniffi_gemstone_fn_method_gemrewardsservice_refresh(
        uniffiHandle,
        FfiConverterString.lower(walletId),
        )
},
            { future, callback, continuation -> 
    UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> 
    UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, status) },
            { future -> 
    UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { 
    FfiConverterTypeGemRewardsResult.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increase the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A count of 0 means destroy and all in-flight calls have finished, so the handle may
            // already be freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a fresh clone from uniffiCloneHandle, never the stored handle
            // itself.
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
            // Handle 0 comes only from the NoHandle constructor, which has no Rust object to free.
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemrewardsservice(handle, status)
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        // Because callWithHandle calls this method, every service method on a NoHandle object ends
        // in this InternalException.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_clone_gemrewardsservice(handle, status)
}
    }

    
    override suspend fun `useReferralCode`(
        walletId: String,
        code: String
    ): Rewards {
            return uniffiRustCallAsync(
            callWithHandle {
    uniffiHandle ->
    UniffiLib.uniffi_gemstone_fn_method_gemrewardsservice_use_referral_code(
        uniffiHandle,
        FfiConverterString.lower(walletId),
        FfiConverterString.lower(code),
        )
},
            { future, callback, continuation -> 
    UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, status -> 
    UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, status) },
            { future -> 
    UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
            // lift function
            { 
    FfiConverterTypeRewards.lift(it) },
            // Error FFI converter
            GemServiceException.ErrorHandler,
        )
    }

    companion object
}
