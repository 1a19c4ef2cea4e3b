/*
 * Wraps a native stream service object, reached through UniffiLib, behind a Kotlin class that
 * holds the object's handle. The handle comes from the native constructor given thirteen lowered
 * service objects, or from an existing handle, or is 0 for a handle-less placeholder. Every
 * suspend method starts a native future inside callWithHandle and passes uniffiRustCallAsync the
 * matching poll, complete and free functions plus a lift step and an error handler. A shared call
 * counter, starting at one, lets destroy and in-flight calls race safely: whichever drops it to
 * zero runs the cleanup that frees the handle.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GemStreamService : Disposable, AutoCloseable, GemStreamServiceInterface {

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The cleanup action captures only the handle value, so running it never needs this
        // wrapper object.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A 0 handle marks a placeholder: uniffiCloneHandle throws for it and UniffiCleanAction
        // skips the native free.
        this.handle = 0L
        this.cleanable = null
    }

    /**
     * Each service is lowered by its own FfiConverter, and the native constructor returns the new
     * handle that the first constructor stores and registers for cleanup.
     */
    constructor(price: GemPriceService, priceAlert: GemPriceAlertService, balance: GemBalanceService, transactions: GemTransactionsService, nft: GemNftService, perpetual: GemPerpetualService, fiat: GemFiatService, notifications: GemNotificationService, support: GemSupportService, subscriptions: GemStreamSubscriptionService, session: BrireRiaSessionService, device: GemDeviceService, walletConfiguration: BrireRiaConfigurationService) : this(UniffiWithHandle, 
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemstreamservice_new(
        FfiConverterTypeGemPriceService.lower(price),FfiConverterTypeGemPriceAlertService.lower(priceAlert),FfiConverterTypeGemBalanceService.lower(balance),FfiConverterTypeGemTransactionsService.lower(transactions),FfiConverterTypeGemNftService.lower(nft),FfiConverterTypeGemPerpetualService.lower(perpetual),FfiConverterTypeGemFiatService.lower(fiat),FfiConverterTypeGemNotificationService.lower(notifications),FfiConverterTypeGemSupportService.lower(support),FfiConverterTypeGemStreamSubscriptionService.lower(subscriptions),FfiConverterTypeBrireRiaSessionService.lower(session),FfiConverterTypeGemDeviceService.lower(device),FfiConverterTypeBrireRiaConfigurationService.lower(walletConfiguration),_status)
}
    )

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference, which destroy removes; each running
     * callWithHandle adds one more, and 0 means the handle may already be freed.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    val uniffiIsDestroyed: Boolean
        get() {
            return this.wasDestroyed.get()
        }

    /**
     * @suppress
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Example: the counter is 1, a call raises it to 2, and destroy during that call
            // lowers it to 1, so the call's finally brings it to 0 and runs the cleanup.
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets a fresh clone of the handle, not the stored one. Callers evaluate
            // this before uniffiRustCallAsync, so the count covers only the call that starts the
            // native future, not the wait for it.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reaching 0 here only happens after destroy already ran, so the last running call
                // frees the handle instead.
                this.cleanable?.clean()
            }
        }
    }

    // Nested class so that the cleanup action holds only the handle, not this object.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            // Any failure of the native free is handled by uniffiRustCall, since this runs outside
            // any caller.
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemstreamservice(handle, status)
            }
        }
    }

    /**
     * compareAndSet lets only the first call remove the initial count; later calls change nothing,
     * so the counter cannot be decremented twice for the same reference.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    /**
     * Lets the object be used in use {} blocks, and every path goes through destroy's single-call
     * guard.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Returns no value: the void future functions are used, lift yields Unit, and native errors
     * become GemServiceException.
     */
    @Throws(GemServiceException::class)
    suspend override fun `connected`() {
        return uniffiRustCallAsync(
            callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemstreamservice_connected(
        it
    )
},
            { future, callback, continuation ->
                UniffiLib.ffi_gemstone_rust_future_poll_void(
                    future,
                    callback,
                    continuation,
                )
            },
            { future, continuation ->
                UniffiLib.ffi_gemstone_rust_future_complete_void(
                    future,
                    continuation,
                )
            },
            { future ->
                UniffiLib.ffi_gemstone_rust_future_free_void(
                    future,
                )
            },
            { Unit },
            GemServiceException.ErrorHandler,
        )
    }


    /**
     * The event string is lowered into native form; the result comes back as a rust buffer that
     * FfiConverterTypeGemStreamEvent lifts into a GemStreamEvent.
     */
    @Throws(GemServiceException::class)
    suspend override fun `decodeEvent`(`event`: kotlin.String): GemStreamEvent {
        return uniffiRustCallAsync(
            callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemstreamservice_decode_event(
        it,
        FfiConverterString.lower(`event`),
    )
},
            { future, callback, continuation ->
                UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(
                    future,
                    callback,
                    continuation,
                )
            },
            { future, continuation ->
                UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(
                    future,
                    continuation,
                )
            },
            { future ->
                UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(
                    future,
                )
            },
            { FfiConverterTypeGemStreamEvent.lift(it) },
            GemServiceException.ErrorHandler,
        )
    }


    suspend override fun `disconnected`() {
        return uniffiRustCallAsync(
            callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemstreamservice_disconnected(
        it
    )
},
            { future, callback, continuation ->
                UniffiLib.ffi_gemstone_rust_future_poll_void(
                    future,
                    callback,
                    continuation,
                )
            },
            { future, continuation ->
                UniffiLib.ffi_gemstone_rust_future_complete_void(
                    future,
                    continuation,
                )
            },
            { future ->
                UniffiLib.ffi_gemstone_rust_future_free_void(
                    future,
                )
            },
            { Unit },
            UniffiNullRustCallStatusErrorHandler,
        )
    }


    /**
     * The native result is an i8 future, and FfiConverterBoolean turns that byte into the returned
     * Boolean.
     */
    @Throws(GemServiceException::class)
    suspend override fun `prepareConnection`(): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemstreamservice_prepare_connection(
        it
    )
},
            { future, callback, continuation ->
                UniffiLib.ffi_gemstone_rust_future_poll_i8(
                    future,
                    callback,
                    continuation,
                )
            },
            { future, continuation ->
                UniffiLib.ffi_gemstone_rust_future_complete_i8(
                    future,
                    continuation,
                )
            },
            { future ->
                UniffiLib.ffi_gemstone_rust_future_free_i8(
                    future,
                )
            },
            { FfiConverterBoolean.lift(it) },
            GemServiceException.ErrorHandler,
        )
    }


    /**
     * Does the reverse of decodeEvent: the GemStreamEvent is lowered into native form and nothing
     * is returned.
     */
    @Throws(GemServiceException::class)
    suspend override fun `sync`(`event`: GemStreamEvent) {
        return uniffiRustCallAsync(
            callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemstreamservice_sync(
        it,
        FfiConverterTypeGemStreamEvent.lower(`event`),
    )
},
            { future, callback, continuation ->
                UniffiLib.ffi_gemstone_rust_future_poll_void(
                    future,
                    callback,
                    continuation,
                )
            },
            { future, continuation ->
                UniffiLib.ffi_gemstone_rust_future_complete_void(
                    future,
                    continuation,
                )
            },
            { future ->
                UniffiLib.ffi_gemstone_rust_future_free_void(
                    future,
                )
            },
            { Unit },
            GemServiceException.ErrorHandler,
        )
    }


    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        // Checked before any native call, so a placeholder object fails with InternalException and
        // never passes 0 to the native clone.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        // Each call gets its own handle from the native clone function, while the stored handle
        // stays in place for the cleanup.
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemstreamservice(handle, status)
        }
    }

    /**
     * Follows the same void-future path as connected, with errors mapped through
     * GemServiceException.ErrorHandler.
     */
    @Throws(GemServiceException::class)
    suspend override fun `updateSession`() {
        return uniffiRustCallAsync(
            callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemstreamservice_update_session(
        it
    )
},
            { future, callback, continuation ->
                UniffiLib.ffi_gemstone_rust_future_poll_void(
                    future,
                    callback,
                    continuation,
                )
            },
            { future, continuation ->
                UniffiLib.ffi_gemstone_rust_future_complete_void(
                    future,
                    continuation,
                )
            },
            { future ->
                UniffiLib.ffi_gemstone_rust_future_free_void(
                    future,
                )
            },
            { Unit },
            GemServiceException.ErrorHandler,
        )
    }


    companion object

}
