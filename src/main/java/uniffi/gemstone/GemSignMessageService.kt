/*
 * Wraps a handle to a native sign-message service and forwards each method through the FFI layer,
 * converting arguments and results with FfiConverter types. A call counter that starts at 1 keeps
 * the native object alive. callWithHandle raises the counter for each call, and destroy or close
 * removes the initial count once. Whichever decrement reaches zero runs the cleanable, which frees
 * the native object. Async methods start a native future with a cloned handle, and
 * uniffiRustCallAsync then polls, completes and frees that future.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GemSignMessageService : Disposable, AutoCloseable, GemSignMessageServiceInterface {
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Only the handle is passed to the clean action, so the registration does not hold this
        // object.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A zero handle marks NoHandle objects: uniffiCloneHandle throws on them and the clean
        // action skips freeing.
        this.handle = 0L
        this.cleanable = null
    }

    /**
     * Lowers the four collaborators and calls the native constructor. The returned handle goes to
     * the primary constructor, which registers it for cleanup.
     */
    constructor(names: GemNameService, explorer: GemExplorerService, keystore: GemKeystore, password: GemKeystorePassword) :
        this(UniffiWithHandle,
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemsignmessageservice_new(
        FfiConverterTypeGemNameService.lower(names),
        FfiConverterTypeGemExplorerService.lower(explorer),
        FfiConverterTypeGemKeystore.lower(keystore),
        FfiConverterTypeGemKeystorePassword.lower(password),_status)
}
    )

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * The 1 is the owner's count, and each running callWithHandle adds one. The native object is
     * therefore freed only after destroy and every in-flight call have released their counts.
     */
    private val callCounter = AtomicLong(1L)

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    /**
     * Example: with one call in flight the counter is 2. Destroy drops it to 1, and the call's
     * finally block drops it to 0 and runs clean.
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
     * Synchronized only serializes close calls; repeated destroys are already stopped by the
     * compare-and-set.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * The compare-and-set loop never raises the counter from 0 again, so a destroyed object cannot
     * be revived. It retries only when another thread changed the value between get and set.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            val current = this.callCounter.get()
            if (current == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (current == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
            val update = current + 1L
            if (this.callCounter.compareAndSet(current, update)) {
                break
            }
        } while (true)
        try {
            // The block receives a fresh clone from uniffiCloneHandle, not handle itself. The
            // finally block releases the count whether the block returns or throws.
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
            // Objects made with NoHandle have nothing to free.
            if (handle == 0L) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemsignmessageservice(handle, status)
            }
        }
    }

    /**
     * Each method call passes such a clone to its native function instead of the stored handle.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemsignmessageservice(handle, status)
        }
    }

    /**
     * callWithHandle releases its count as soon as the native future is created, before the future
     * finishes. The result buffer is lifted into a GemSignMessagePreview. Errors go to the null
     * error handler, so no typed exception is declared.
     */
    override suspend fun `withAddressNames`(`chain`: kotlin.String, `preview`: GemSignMessagePreview): GemSignMessagePreview = uniffiRustCallAsync(
        callWithHandle { thisHandle ->
            UniffiLib.uniffi_gemstone_fn_method_gemsignmessageservice_with_address_names(
                thisHandle,
                FfiConverterString.lower(`chain`),FfiConverterTypeGemSignMessagePreview.lower(`preview`)
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterTypeGemSignMessagePreview.lift(it) },
        // Error FFI converter
        UniffiNullRustCallStatusErrorHandler,
    )

    /**
     * The native call runs synchronously, and the returned buffer is lifted after callWithHandle
     * has released its count.
     */
    override fun `preview`(`request`: BrireRiaConnectMessageRequest): GemSignMessagePreview = callWithHandle {
    uniffiRustCall { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemsignmessageservice_preview(
                it, FfiConverterTypeBrireRiaConnectMessageRequest.lower(`request`),_status)
}
    }.let {
        FfiConverterTypeGemSignMessagePreview.lift(it)
    }
    
    /**
     * The result is lifted through the optional converter, so it may be null.
     */
    override fun `payloadPreview`(`message`: SignMessage): MessagePayloadPreview? = callWithHandle {
    uniffiRustCall { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemsignmessageservice_payload_preview(
                it, FfiConverterTypeSignMessage.lower(`message`),_status)
}
    }.let {
        FfiConverterOptionalTypeMessagePayloadPreview.lift(it)
    }
    

    /**
     * This follows the same future flow as withAddressNames, but GemServiceException.ErrorHandler
     * maps failures, so awaiting it can throw GemServiceException. A successful buffer lifts to a
     * String.
     */
    @Throws(GemServiceException::class)override suspend fun `sign`(`walletId`: kotlin.String, `message`: SignMessage): kotlin.String = uniffiRustCallAsync(
        callWithHandle { thisHandle ->
            UniffiLib.uniffi_gemstone_fn_method_gemsignmessageservice_sign(
                thisHandle,
                FfiConverterString.lower(`walletId`),FfiConverterTypeSignMessage.lower(`message`)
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

    companion object
}
