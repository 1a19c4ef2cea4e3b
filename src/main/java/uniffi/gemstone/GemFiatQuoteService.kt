package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Wraps a Rust object by handle. The call counter starts at 1 for this wrapper's own reference,
 * and each running call adds one. The Rust object is freed when the count reaches zero.
 */
public open class GemFiatQuoteService: Disposable, AutoCloseable, GemFiatQuoteServiceInterface
{

    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The cleaner frees the Rust object if the wrapper becomes unreachable without destroy or
        // close being called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // Handle 0 means there is no Rust object. uniffiCloneHandle throws for it, and the clean
        // action skips the free.
        this.handle = 0
        this.cleanable = null
    }

    // Creates the object on the Rust side and takes ownership of the returned handle.
    constructor(`fiat`: GemFiatService, `balances`: GemBalanceService, `session`: BrireRiaSessionService, `recentActivity`: GemRecentActivityService, `config`: GemConfigService) :
        this(UniffiWithHandle,
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemfiatquoteservice_new(
        FfiConverterTypeGemFiatService.lower(`fiat`),
        FfiConverterTypeGemBalanceService.lower(`balances`),
        FfiConverterTypeBrireRiaSessionService.lower(`session`),
        FfiConverterTypeGemRecentActivityService.lower(`recentActivity`),
        FfiConverterTypeGemConfigService.lower(`config`),
        _status)
}
        )

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // Once this reaches zero it stays there, so every later call throws instead of using a freed
    // handle.
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If calls are still running, the count stays above zero here, and the last call
                // to finish does the free instead.
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    // Call with handle where we are not expecting an error
    // For example if we call into a rust function that returns a future we won't get any
    // `GemServiceException`s.  The only way to get an error is if there is a bug in uniffi_lib, then a
    // `InternalException or `PanicException` will be thrown.
    internal inline fun <R> callWithHandle(callback: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Incrementing past this would wrap to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The callback gets a cloned handle, so Rust may consume it while this wrapper keeps
            // the original.
            return callback(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // This is where the free happens if destroy ran while this call was in progress.
                cleanable?.clean()
            }
        }
    }

    // Clone the handle for passing to Rust.  It is important that the handle that will
    // be passed into the Rust call is a different handle from the one we use as the
    // lock, since the Rust code may free its handle.    
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemfiatquoteservice(handle, status)
        }
    }

    override fun `isAvailable`(`quoteType`: FiatQuoteType): kotlin.Boolean {
        return FfiConverterBoolean.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemfiatquoteservice_is_available(
        it,
        FfiConverterTypeFiatQuoteType.lower(`quoteType`),
        _status)
}
}
    )
    }
    
    // A null amount is passed to Rust as an absent optional.
    override fun `newSession`(`quoteType`: FiatQuoteType, `amount`: kotlin.UInt?, `format`: GemNumberFormat): GemFiatSession {
        return FfiConverterTypeGemFiatSession.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemfiatquoteservice_new_session(
        it,
        FfiConverterTypeFiatQuoteType.lower(`quoteType`),
        FfiConverterOptionalUInt.lower(`amount`),
        FfiConverterTypeGemNumberFormat.lower(`format`),
        _status)
}
}
    )
    }
    
    // Only this method turns Rust errors into GemServiceException. The other async methods use the
    // null error handler.
    @Throws(GemServiceException::class)
    override suspend fun `quoteUrl`(`assetId`: kotlin.String, `quoteId`: kotlin.String): FiatQuoteUrl {
        return uniffiRustCallAsync(
    callWithHandle {
    // The counter covers only the creation of the future, not the wait for it. The future gets its
    // own cloned handle.
    UniffiLib.uniffi_gemstone_fn_method_gemfiatquoteservice_quote_url(
        it,
        FfiConverterString.lower(`assetId`),FfiConverterString.lower(`quoteId`)
        )
},
    { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
    // lift function
    { FfiConverterTypeFiatQuoteUrl.lift(it) },
    // Error FFI converter
    GemServiceException.ErrorHandler,
)
    }
    
    override suspend fun `quotes`(`request`: GemFiatQuoteRequest, `assetId`: kotlin.String): GemFiatQuotesResult {
        return uniffiRustCallAsync(
    callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemfiatquoteservice_quotes(
        it,
        FfiConverterTypeGemFiatQuoteRequest.lower(`request`),FfiConverterString.lower(`assetId`)
        )
},
    { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
    // lift function
    { FfiConverterTypeGemFiatQuotesResult.lift(it) },
    // Error FFI converter
    UniffiNullRustCallStatusErrorHandler,
)
    }
    
    override suspend fun `refreshTransactions`(): GemLoadState {
        return uniffiRustCallAsync(
    callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemfiatquoteservice_refresh_transactions(
        it,
        )
},
    { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
    // lift function
    { FfiConverterTypeGemLoadState.lift(it) },
    // Error FFI converter
    UniffiNullRustCallStatusErrorHandler,
)
    }
    
    override fun `suggestedAmounts`(): List<GemFiatSuggestedAmount> {
        return FfiConverterSequenceTypeGemFiatSuggestedAmount.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemfiatquoteservice_suggested_amounts(
        it,
        _status)
}
}
    )
    }

    /**
     * @suppress
     */
    class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * This is reached from destroy or close through clean, or from the cleaner after the
         * wrapper is collected.
         */
        override fun run() {
            // Objects created with `NoHandle` have nothing to free.
            if (handle == 0L) {
                return
            }
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemfiatquoteservice(handle, status)
            }
        }
    }

    companion object

}
