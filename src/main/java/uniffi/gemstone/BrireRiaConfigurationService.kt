/*
 * Holds a Long handle to a native configuration service object and controls when that object is
 * freed. The public constructor builds the native object from an API client, a banner service and
 * a preferences service, then registers a UniffiCleanAction with UniffiLib.CLEANER. Calls go
 * through callWithHandle, which raises a shared call counter before running and lowers it
 * afterwards. destroy and close remove the owner's single count. Whichever decrement brings the
 * counter to zero runs the cleaner, so the native object is freed only after the last in-flight
 * call finishes.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class BrireRiaConfigurationService: Disposable, AutoCloseable, BrireRiaConfigurationServiceInterface
{

    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        this.handle = 0L
        this.cleanable = null
    }

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the owner's reference. Each active call adds one.
    private val callCounter: AtomicLong = AtomicLong(1L)

    override fun destroy() {
        // The compare-and-set makes repeated destroy or close calls drop the owner's count only
        // once.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // If a call is running, the counter stays above zero here and the finally block in
            // callWithHandle does the cleanup. For example, one call raises it from 1 to 2,
            // destroy lowers it to 1, and the call's finally lowers it to 0 and cleans.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    @Synchronized override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets a fresh clone of the handle, not the stored one.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemwalletconfigurationservice(handle, status)
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_clone_gemwalletconfigurationservice(handle, status)
}
    }

    // Lowers the three services and passes the new native handle to the handle constructor, which
    // registers cleanup.
    constructor(`api`: GemDeviceApiClient, `banners`: GemBannerService, `preferences`: BrireRiaPreferencesService) :
        this(UniffiWithHandle, 
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemwalletconfigurationservice_new(
        FfiConverterTypeGemDeviceApiClient.lower(`api`),FfiConverterTypeGemBannerService.lower(`banners`),FfiConverterTypeBrireRiaPreferencesService.lower(`preferences`),_status)
}
    )

    companion object
}
