/*
 * Wraps a native address details service held as a Long handle, and counts in-flight calls so the
 * native object is freed only once nothing uses it. The public constructor creates the native
 * object. callWithHandle guards every method: it raises callCounter, passes a cloned handle to the
 * native call, then lowers the count. destroy and close drop the count held since construction,
 * and whichever release reaches zero runs UniffiCleanAction. details returns its result directly,
 * while refresh starts a native future and suspends until uniffiRustCallAsync completes it.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class GemAddressDetailsService: Disposable, AutoCloseable, GemAddressDetailsServiceInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     * This constructor is used to track instances of the object.
     */
    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action is registered along with the handle, so the native free happens through
        // cleanable.clean() once the call count reaches zero.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // Zero marks an object without a native side: uniffiCloneHandle throws for it and
        // UniffiCleanAction skips it.
        this.handle = 0
        this.cleanable = null
    }

    public constructor(api: GemDeviceApiClient, explorer: GemExplorerService) :
        this(withHandle = UniffiWithHandle, handle =
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_constructor_gemaddressdetailsservice_new(FfiConverterTypeGemDeviceApiClient.lower(api),FfiConverterTypeGemExplorerService.lower(explorer),status)
            }
    )

    override fun destroy() {
        // Only the first destroy or close passes this check, so repeated calls never release the
        // count twice.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // Example: the count is 1; a call in flight raises it to 2; destroy lowers it to 1;
            // that call's finally block then lowers it to 0 and frees the handle.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the reference held since construction; each running call adds one.
    private val callCounter: AtomicLong = AtomicLong(1)

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    val handle: Long

    /**
     * @suppress
     */
    val cleanable: UniffiCleaner.Cleanable?

    // Keeps the object alive while the block runs; the last release frees the native handle.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Retries when another thread changed the count between the read and compareAndSet.
        do {
            val count = this.callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L))
        try {
            // The block gets a cloned handle rather than the stored one.
            return block(this.uniffiCloneHandle())
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val uniffi_gemstone_fn_clone_gemaddressdetailsservice = UniffiLib.uniffi_gemstone_fn_clone_gemaddressdetailsservice(handle,  
            status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return uniffi_gemstone_fn_clone_gemaddressdetailsservice
    }

    override fun details(chain: String, address: String): GemAddressDetails {
        return callWithHandle {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_gemstone_fn_method_gemaddressdetailsservice_details(
                it,
                FfiConverterString.lower(chain),
FfiConverterString.lower(address),
                status,
            )
            // Throws if the native call reported an error in status, before the value is lifted.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        }.let {
            FfiConverterTypeGemAddressDetails.lift(it)
        }
    }

    override suspend fun refresh(details: GemAddressDetails): GemAddressDetails {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemaddressdetailsservice_refresh(
                    it,
                    FfiConverterTypeGemAddressDetails.lower(details),
                )
            },
            {
                future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation)
            },
            {
                future, status -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, status)
            },
            {
                future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future)
            },
            // lift function
            { FfiConverterTypeGemAddressDetails.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_gemstone_fn_free_gemaddressdetailsservice(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }
    
    companion object

}
