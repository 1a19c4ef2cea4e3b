/*
 * Wraps a native recipient service held through a Long handle and forwards recipient-section, scan
 * and select requests across the FFI boundary. A call counter that starts at 1 keeps the native
 * object alive. Each method call raises it while the call runs, and destroy removes the initial
 * count exactly once. Whichever decrement reaches zero runs the registered clean action that frees
 * the handle. Every call passes a freshly cloned handle to native code. Calls made after
 * destruction return null instead of reaching native code.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import unnamed.StateErrors

open class GemRecipientService: Disposable, AutoCloseable, GemRecipientServiceInterface
{

    @Suppress("UNUSED_PARAMETER")
	/**
	 * @suppress
	 */
	constructor(noHandle: NoHandle) {
        // A handle of 0 with no cleanable means nothing is ever freed for this object, and
        // uniffiCloneHandle throws on it.
        this.handle = 0L
        this.cleanable = null
    }

    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action captures only the handle value, so registering it does not keep this
        // wrapper reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Lowers both services, builds the native object, and hands the resulting handle to the handle
    // constructor.
    constructor(payments: GemPaymentService, session: BrireRiaSessionService) :
        this(UniffiWithHandle, 
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemrecipientservice_new(
        FfiConverterTypeGemPaymentService.lower(payments),
        FfiConverterTypeBrireRiaSessionService.lower(session),
        status)
})

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // The initial 1 stands for the owner's reference, so the count reaches 0 only after destroy
    // and once every in-flight call has finished.
    private val callCounter = AtomicLong(1)

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // Repeated or concurrent closes free the handle at most once, because destroy guards
        // itself with compare-and-set.
        this.destroy()
    }

    // Pins the object for the length of block and returns null without running it if the object is
    // destroyed or the counter is saturated.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R? {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        while (true) {
            val c = this.callCounter.get()
            // Zero means the handle may already be freed, and incrementing from here would revive
            // a dead object.
            if (c == 0L) {
                StateErrors.report("${javaClass.simpleName} object has already been destroyed")
                return null
            }
            if (c == Long.MAX_VALUE) {
                StateErrors.report("${javaClass.simpleName} call counter would overflow")
                return null
            }
            // This fails if another thread changed the count after the read, and the loop then
            // retries with the new value.
            if (this.callCounter.compareAndSet(c, c + 1L)) {
                break
            }
        }

        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Holds only the native handle, not the object itself.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Objects built with NoHandle have nothing native to free.
            if (handle == 0L) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemrecipientservice(handle, status)
            }
        }
    }

    /**
     * @suppress
     * Returns a cloned native handle; used by `callWithHandle()`, which takes care of the cleanup.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemrecipientservice(handle, status)
        }
    }

    // Lowers the wallets, chain and contacts, then lifts the native result into a list of
    // sections.
    override fun `recipientSections`(`wallets`: List<WalletAddressItem>, `chain`: kotlin.String, `contacts`: List<ContactData>): List<GemRecipientSection>? =
        callWithHandle {
                FfiConverterSequenceTypeGemRecipientSection.lift(
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemrecipientservice_recipient_sections(it,
        FfiConverterSequenceTypeWalletAddressItem.lower(`wallets`),
        FfiConverterString.lower(`chain`),
        FfiConverterSequenceTypeContactData.lower(`contacts`),
        status)
})
    }

    // Native failures go through GemRecipientException's error path rather than the plain call
    // used for recipientSections.
    override fun `scan`(`url`: kotlin.String, `recipientType`: GemRecipientType): GemRecipientScan? =
        callWithHandle {
                FfiConverterTypeGemRecipientScan.lift(
    uniffiRustCallWithError(GemRecipientException) { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemrecipientservice_scan(it,
        FfiConverterString.lower(`url`),
        FfiConverterTypeGemRecipientType.lower(`recipientType`),
        status)
})
    }

    // Like scan, this can raise a GemRecipientException error. It returns null only when the
    // service is unusable.
    override fun `select`(`recipientType`: GemRecipientType, `recipient`: GemRecipient): GemRecipientNext? =
        callWithHandle {
                FfiConverterTypeGemRecipientNext.lift(
    uniffiRustCallWithError(GemRecipientException) { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemrecipientservice_select(it,
        FfiConverterTypeGemRecipientType.lower(`recipientType`),
        FfiConverterTypeGemRecipient.lower(`recipient`),
        status)
})
    }

    

    
    companion object {
        
    }
    
}
