/*
 * Wraps a native settings-service object that is identified by a Long handle. Each method converts
 * its Kotlin arguments with FfiConverter types and passes them, with a cloned handle, to a
 * UniffiLib function inside uniffiRustCall. It then converts the result back with the matching
 * FfiConverter. callWithHandle and destroy share callCounter. The counter starts at 1, and each
 * call raises it before the native call and lowers it afterwards. destroy removes the initial 1
 * once. Whichever decrement reaches zero runs the cleanable, which frees the handle. After that,
 * any further call throws IllegalStateException.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@Suppress("RemoveRedundantQualifierName", "UNUSED_PARAMETER")
public class GemSettingsService: Disposable, AutoCloseable, GemSettingsServiceInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registering UniffiCleanAction here ties the handle to cleanable, so clean() is the
        // single path that frees it.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     *
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    public constructor(noHandle: NoHandle) {
        // A zero handle marks the object as fake: uniffiCloneHandle throws for it, and
        // UniffiCleanAction skips freeing it.
        this.handle = 0
        this.cleanable = null
    }

    // The native constructor returns the new handle, and this constructor hands it to the handle
    // constructor so that the cleaner registration also happens here.
    public constructor(preferences: GemPreferencesService) :
        this(
    withHandle = UniffiWithHandle,
    handle =     uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemsettingsservice_new(
        FfiConverterTypeGemPreferencesService.lower(preferences),
        _status)
}

    ) {}

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // For example, with one call in flight the counter is 2. destroy lowers it to 1, and when the
    // call finishes it reaches 0, so clean() runs only then.
    private val callCounter: AtomicLong = AtomicLong(1L)

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    // All reading methods follow this shape: the native call runs inside callWithHandle, and its
    // raw result is lifted into a Kotlin value.
    override fun `perpetualDefaults`(): GemPerpetualDefaults {
    return FfiConverterTypeGemPerpetualDefaults.lift(callWithHandle {
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_method_gemsettingsservice_perpetual_defaults(`it`,  _status)
        }
    }
    )
}
    
    override fun `perpetualPickers`(): GemPerpetualPickers {
    return FfiConverterTypeGemPerpetualPickers.lift(callWithHandle {
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_method_gemsettingsservice_perpetual_pickers(`it`,  _status)
        }
    }
    )
}
    
    // Only language is nullable, so it goes through the optional-string converter.
    override fun `preferencesSections`(`language`: kotlin.String?, `appearance`: kotlin.String): List<GemListSection> {
    return FfiConverterSequenceTypeGemListSection.lift(callWithHandle {
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_method_gemsettingsservice_preferences_sections(`it`,  FfiConverterOptionalString.lower(`language`),
            FfiConverterString.lower(`appearance`),_status)
        }
    }
    )
}
    
    override fun `sections`(`wallets`: List<WalletListItem>, `notificationsAvailable`: kotlin.Boolean, `walletConnectAvailable`: kotlin.Boolean): List<GemListSection> {
    return FfiConverterSequenceTypeGemListSection.lift(callWithHandle {
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_method_gemsettingsservice_sections(`it`,  FfiConverterSequenceTypeWalletListItem.lower(`wallets`),
            FfiConverterBoolean.lower(`notificationsAvailable`),
            FfiConverterBoolean.lower(`walletConnectAvailable`),_status)
        }
    }
    )
}
    
    override fun `securitySections`(`input`: GemSecurityInput): List<GemListSection> {
    return FfiConverterSequenceTypeGemListSection.lift(callWithHandle {
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_method_gemsettingsservice_security_sections(`it`,  FfiConverterTypeGemSecurityInput.lower(`input`),_status)
        }
    }
    )
}
    
    // Unlike the reading methods, this uses uniffiRustCallWithError with the GemServiceException
    // handler and returns Unit.
    override fun `setPerpetualDefaults`(`defaults`: GemPerpetualDefaults)  = callWithHandle {
    uniffiRustCallWithError(GemServiceException) { _status ->
        UniffiLib.uniffi_gemstone_fn_method_gemsettingsservice_set_perpetual_defaults(
            it, FfiConverterTypeGemPerpetualDefaults.lower(`defaults`),
            _status)
    }
}
    


    override fun destroy() {
        // The compareAndSet makes repeated destroy calls no-ops, so the initial count is removed
        // only once.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the callCounter atomically
        val countUp = {
            while (true) {
                val count = callCounter.get()
                // A count of zero means clean() has already run, so the handle can no longer be
                // used.
                if (count == 0L) {
                    throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
                }
                if (count == Long.MAX_VALUE) {
                    throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
                }
                // If another thread changed the count between the get and this compareAndSet, the
                // loop retries with the fresh value.
                if (callCounter.compareAndSet(count, count + 1L)) {
                    break
                }
            }
        }

        // Decrement `callCounter` and clean if it hits 0
        val countDown = {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }

        countUp()
        try {
            // The block receives a cloned handle, and the finally block lowers the counter even
            // when the block throws.
            return block(this.uniffiCloneHandle())
        } finally {
            countDown()
        }
    }

    public companion object

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        // A zero handle comes only from the NoHandle constructor.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemsettingsservice(handle, status)
        }
    }

    /**
     * @suppress
     */
    class UniffiCleanAction(private val handle: Long): Runnable {
        override fun run() {
            // This check lets clean() run on a fake object without making any native call.
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemsettingsservice(handle, status)
            }
        }
    }
}
