/*
 * Wraps a native payment client that is reached through a numeric handle and exposes four suspend
 * operations to Kotlin. The public constructor lowers an SdkConfig, calls the native constructor
 * and keeps the returned handle. A reference counter in callCounter starts at one for the owner,
 * and each in-flight call adds one, so destroy, close or the last finishing call frees the handle
 * through UniffiCleanAction once the count reaches zero. Each operation clones the handle inside
 * callWithHandle and passes lowered arguments to a native method that returns a future.
 * uniffiRustCallAsync then polls, completes and frees that future, and either lifts the result or
 * converts the error with the method's ErrorHandler.
 */
package uniffi.yttrium_wcpay

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Each operation is a suspend function whose failures are declared as a method-specific exception
 * type.
 */
public interface WalletConnectPayInterface {
    
    @Throws(GetPaymentOptionsException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    suspend fun `getPaymentOptions`(`paymentLink`: kotlin.String, `accounts`: List<kotlin.String>, `includePaymentInfo`: kotlin.Boolean): PaymentOptionsResponse
    
    @Throws(GetPaymentRequestException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    suspend fun `getRequiredPaymentActions`(`paymentId`: kotlin.String, `optionId`: kotlin.String): List<Action>
    
    @Throws(ConfirmPaymentException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    suspend fun `confirmPayment`(`paymentId`: kotlin.String, `optionId`: kotlin.String, `data`: List<kotlin.String>, `collectedData`: List<CollectDataFieldResult>?, `maxPollMs`: kotlin.Long?): ConfirmPaymentResultResponse
    
    @Throws(GetPaymentStatusException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    suspend fun `getPaymentStatus`(`paymentId`: kotlin.String): PaymentStatusResponse
    
}

open class WalletConnectPay: Disposable, AutoCloseable, WalletConnectPayInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: kotlin.Long) {
        this.handle = handle
        // The clean action holds only the handle value, so registering it does not keep this
        // object reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // A zero handle marks an object with no native counterpart: UniffiCleanAction skips the
        // free call and uniffiCloneHandle throws InternalException.
        this.handle = 0
        this.cleanable = null
    }

    // Errors raised by the native constructor are converted through ConfigException before this
    // object exists.
    constructor(`config`: SdkConfig) :
        this(UniffiWithHandle, 
    uniffiRustCallWithError(ConfigException) { _status ->
    UniffiLib.uniffi_yttrium_fn_constructor_walletconnectpay_new(
        FfiConverterTypeSdkConfig.lower(`config`),_status)
}
    )

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // The count is 1 for the owner plus one per call in progress. For example, it is 2 during a
    // call, drops to 1 if destroy runs meanwhile, and reaches 0 when that call ends, so the call's
    // finally block performs the clean instead of destroy.
    private val callCounter: AtomicLong = AtomicLong(1L)

    // The compareAndSet guard ensures repeated or concurrent destroy calls remove the owner's
    // single count only once, so the counter cannot go below what active calls hold.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // close simply delegates to destroy, so AutoCloseable use such as use blocks releases the
    // owner's reference.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // The increment happens before the handle is touched and the decrement always runs in finally.
    // That way the handle cannot be freed between the zero check and the clone, even if destroy
    // races with this call.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A count of zero means the owner reference and all calls are gone and the handle may
            // already be freed, so no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a fresh clone from the native side, not the stored handle itself.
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
            // Objects built with the NoHandle constructor have handle 0 and own nothing native.
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_yttrium_fn_free_walletconnectpay(handle, status)
            }
        }
    }

    // Cloning goes through the native clone function for the stored handle; it is only called from
    // callWithHandle while the counter holds the object alive.
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_yttrium_fn_clone_walletconnectpay(handle, status)
        }
    }

    

    

    @Throws(GetPaymentOptionsException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `getPaymentOptions`(`paymentLink`: kotlin.String, `accounts`: List<kotlin.String>, `includePaymentInfo`: kotlin.Boolean) : PaymentOptionsResponse {
        // callWithHandle runs to completion while the argument list is built, so the counter is
        // released once the native future is created, before any suspension while awaiting it.
        return uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_yttrium_fn_method_walletconnectpay_get_payment_options(
                    uniffiHandle,
                    FfiConverterString.lower(`paymentLink`),FfiConverterSequenceString.lower(`accounts`),FfiConverterBoolean.lower(`includePaymentInfo`),
                    )
        },
            { future, callback, continuation -> UniffiLib.ffi_yttrium_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_yttrium_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_yttrium_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypePaymentOptionsResponse.lift(it) },
            // Error FFI converter
            GetPaymentOptionsException.ErrorHandler,
        )
    }


    @Throws(GetPaymentRequestException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `getRequiredPaymentActions`(`paymentId`: kotlin.String, `optionId`: kotlin.String) : List<Action> {
        // Same call pattern as getPaymentOptions, but the buffer is lifted as a sequence of Action
        // values.
        return uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_yttrium_fn_method_walletconnectpay_get_required_payment_actions(
                    uniffiHandle,
                    FfiConverterString.lower(`paymentId`),FfiConverterString.lower(`optionId`),
                    )
        },
            { future, callback, continuation -> UniffiLib.ffi_yttrium_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_yttrium_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_yttrium_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeAction.lift(it) },
            // Error FFI converter
            GetPaymentRequestException.ErrorHandler,
        )
    }


    @Throws(ConfirmPaymentException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `confirmPayment`(`paymentId`: kotlin.String, `optionId`: kotlin.String, `data`: List<kotlin.String>, `collectedData`: List<CollectDataFieldResult>?, `maxPollMs`: kotlin.Long?) : ConfirmPaymentResultResponse {
        // Same call pattern. The data strings are lowered with the JSON value sequence converter,
        // and errors go through ConfirmPaymentException.ErrorHandler.
        return uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_yttrium_fn_method_walletconnectpay_confirm_payment(
                    uniffiHandle,
                    FfiConverterString.lower(`paymentId`),FfiConverterString.lower(`optionId`),FfiConverterSequenceTypeJsonValue.lower(`data`),FfiConverterOptionalSequenceTypeCollectDataFieldResult.lower(`collectedData`),FfiConverterOptionalLong.lower(`maxPollMs`),
                    )
        },
            { future, callback, continuation -> UniffiLib.ffi_yttrium_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_yttrium_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_yttrium_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeConfirmPaymentResultResponse.lift(it) },
            // Error FFI converter
            ConfirmPaymentException.ErrorHandler,
        )
    }


    @Throws(GetPaymentStatusException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `getPaymentStatus`(`paymentId`: kotlin.String) : PaymentStatusResponse {
        // Only the payment id is lowered; the result buffer is lifted into a
        // PaymentStatusResponse.
        return uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_yttrium_fn_method_walletconnectpay_get_payment_status(
                    uniffiHandle,
                    FfiConverterString.lower(`paymentId`),
                    )
        },
            { future, callback, continuation -> UniffiLib.ffi_yttrium_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_yttrium_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_yttrium_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypePaymentStatusResponse.lift(it) },
            // Error FFI converter
            GetPaymentStatusException.ErrorHandler,
        )
    }


    companion object
}
