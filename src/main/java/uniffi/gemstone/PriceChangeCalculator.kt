package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import unnamed.Logger

/**
 * Uses the same counting as PriceAlertFormatter. callCounter starts at 1 for the object's own
 * reference, and the native object is freed when the count reaches 0.
 */
class PriceChangeCalculator: Disposable, AutoCloseable, PriceChangeCalculatorInterface {
    
    constructor() :
        this(UniffiWithHandle, kotlin.run {
            val status = UniffiRustCallStatus()
            val newHandle = UniffiLib.uniffi_gemstone_fn_constructor_pricechangecalculator_new(status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            newHandle
        })
    
    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    constructor(noHandle: NoHandle) {
        // Handle 0 marks a fake object: uniffiCloneHandle throws and the clean action skips
        // freeing.
        this.handle = 0
        this.cleanable = null
    }

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    private val callCounter: AtomicLong = AtomicLong(1L)

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        // Call the FFI function to do a clone, which will return an updated handle.
        val cloned = UniffiLib.uniffi_gemstone_fn_clone_pricechangecalculator(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return cloned
    }

    /**
     * Returns null if the object was destroyed or its counter is full. It never returns null for a
     * completed native call.
     */
    public override fun `pnlText`(`formattedAmount`: kotlin.String, `formattedPercentage`: kotlin.String?): kotlin.String? =
        callWithHandle {
            val status = UniffiRustCallStatus()
            val value = UniffiLib.`uniffi_gemstone_fn_method_pricechangecalculator_pnl_text`(it,
                `formattedAmount`.let { FfiConverterString.lower(it) },`formattedPercentage`.let { FfiConverterOptionalString.lower(it) }, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        }?.let {
            FfiConverterString.lift(it)
        }

    // Runs the block with a cloned handle while holding a reference on the call counter.
    internal fun <R> callWithHandle(block: (handle: Long) -> R): R? {
        // compareAndSet can lose a race with another thread, so the loop re-reads the count.
        while (true) {
            val openCount = callCounter.get()
            if (openCount == 0L) {
                break
            }
            // Incrementing past Long.MAX_VALUE would wrap negative and break the count.
            if (openCount == Long.MAX_VALUE) {
                Logger.log("${this.javaClass.simpleName} call counter would overflow")
                return null
            }
            if (callCounter.compareAndSet(openCount, openCount + 1L)) {
                try {
                    return block(this.uniffiCloneHandle())
                } finally {
                    // If destroy() ran during this call, this decrement reaches 0 and frees the
                    // object.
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
            UniffiLib.uniffi_gemstone_fn_free_pricechangecalculator(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    companion object
}
