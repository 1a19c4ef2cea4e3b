/*
 * Wraps a native price-alert formatter held through an opaque Long handle. Every public method
 * goes through callWithHandle, which raises a shared call counter and passes a freshly cloned
 * handle to the native function. The native function's status is then checked and its result
 * lifted into Kotlin types. The counter starts at 1 for the owner, and destroy or close removes
 * that share. Whichever of destroy or an in-flight call brings the counter to 0 runs the clean
 * action that frees the native object; after that, methods return null without calling native
 * code.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import unnamed.Logger

class PriceAlertFormatter: Disposable, AutoCloseable, PriceAlertFormatterInterface {
    
    /**
     * Asks the native side for a new object and passes the returned handle to the handle-taking
     * constructor, so a clean action is registered from the start.
     */
    constructor() :
        this(UniffiWithHandle, kotlin.run {
            val status = UniffiRustCallStatus()
            val newHandle = UniffiLib.uniffi_gemstone_fn_constructor_pricealertformatter_new(status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            newHandle
        })
    
    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    constructor(noHandle: NoHandle) {
        // A zero handle marks the fake object: uniffiCloneHandle throws on it, and
        // UniffiCleanAction skips freeing it.
        this.handle = 0
        this.cleanable = null
    }

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registers a clean action bound to this handle; callWithHandle and destroy run it through
        // cleanable once the counter reaches 0.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the owner's share, and each in-flight call adds one, so 0 means destroyed
     * and no further calls are admitted.
     */
    private val callCounter: AtomicLong = AtomicLong(1L)

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        // Call the FFI function to do a clone, which will return an updated handle.
        val cloned = UniffiLib.uniffi_gemstone_fn_clone_pricealertformatter(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return cloned
    }

    /**
     * Returns null if the object is already destroyed or its counter is saturated, as every method
     * routed through callWithHandle does.
     */
    public override fun `alertId`(`alert`: PriceAlert): kotlin.String? =
        callWithHandle {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.`uniffi_gemstone_fn_method_pricealertformatter_alert_id`(it,
                `alert`.let { FfiConverterTypePriceAlert.lower(it) }, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        }?.let {
            FfiConverterString.lift(it)
        }
    
    public override fun `assetAlerts`(`asset`: Asset, `price`: Price?, `alerts`: List<PriceAlertData>, `priceCurrency`: Currency, `state`: GemLoadState): GemAssetPriceAlerts? =
        callWithHandle {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.`uniffi_gemstone_fn_method_pricealertformatter_asset_alerts`(it,
                `asset`.let { FfiConverterTypeAsset.lower(it) },`price`.let { FfiConverterOptionalTypePrice.lower(it) },`alerts`.let { FfiConverterSequenceTypePriceAlertData.lower(it) },`priceCurrency`.let { FfiConverterTypeCurrency.lower(it) },`state`.let { FfiConverterTypeGemLoadState.lower(it) }, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        }?.let {
            FfiConverterTypeGemAssetPriceAlerts.lift(it)
        }
    
    public override fun `list`(`alerts`: List<PriceAlertData>, `priceCurrency`: Currency, `state`: GemLoadState): GemPriceAlertList? =
        callWithHandle {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.`uniffi_gemstone_fn_method_pricealertformatter_list`(it,
                `alerts`.let { FfiConverterSequenceTypePriceAlertData.lower(it) },`priceCurrency`.let { FfiConverterTypeCurrency.lower(it) },`state`.let { FfiConverterTypeGemLoadState.lower(it) }, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        }?.let {
            FfiConverterTypeGemPriceAlertList.lift(it)
        }

    // Runs the block with a cloned handle while holding a reference on the call counter.
    internal fun <R> callWithHandle(block: (handle: Long) -> R): R? {
        while (true) {
            val openCount = callCounter.get()
            // The count reaches 0 only after destroy has dropped the owner's share and no call is
            // open, so no new call may start.
            if (openCount == 0L) {
                break
            }
            if (openCount == Long.MAX_VALUE) {
                Logger.log("${this.javaClass.simpleName} call counter would overflow")
                return null
            }
            // If another thread changed the count between get and compareAndSet, the loop retries
            // with the fresh value. Example: the count is 1 and a call raises it to 2; destroy
            // during that call drops it to 1; this finally block drops it to 0 and runs clean.
            if (callCounter.compareAndSet(openCount, openCount + 1L)) {
                try {
                    return block(this.uniffiCloneHandle())
                } finally {
                    val updated = callCounter.decrementAndGet()
                    if (updated == 0L) {
                        cleanable?.clean()
                    }
                }
            }
        }
        Logger.log("${this.javaClass.simpleName} object has already been destroyed")
        return null
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_gemstone_fn_free_pricealertformatter(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    companion object
}
