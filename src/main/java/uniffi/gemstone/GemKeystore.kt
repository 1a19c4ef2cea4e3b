package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Wraps a handle to a native keystore object. The native side is freed only after destroy() has
 * run and no call is still in flight.
 */
open class GemKeystore: Disposable, AutoCloseable, GemKeystoreInterface
{

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registering with the cleaner frees the native object even if this wrapper becomes
        // unreachable without destroy() being called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Builds the native keystore rooted at baseDir. A failure throws GemstoneException before any
    // wrapper exists, so nothing is registered for cleanup.
    constructor(baseDir: kotlin.String) :
        this(UniffiWithHandle, uniffiRustCallWithError(GemstoneException) { _status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemkeystore_new(FfiConverterString.lower(baseDir),_status)
    })

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the owner's reference, and each running call adds 1. The native object is
    // freed only when this drops to 0.
    private val callCounter = AtomicLong(1L)

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only when no call is running. Otherwise the last call to finish frees
                // the object in its finally block.
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // Repeated close() calls are harmless because destroy() acts only once.
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A count of 0 means the native object may already be freed, so the call must not
            // proceed.
            if (c == 0L) {
                throw IllegalStateException(this.javaClass.simpleName + " object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException(this.javaClass.simpleName + " call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a fresh clone of the handle, not the stored one.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Static nested class, so the cleanup action holds no reference to `this`.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            uniffiRustCall() { status ->
                    UniffiLib.uniffi_gemstone_fn_free_gemkeystore(handle, status)
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        // Zero marks an object built with NoHandle, which has no native counterpart to clone.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemkeystore(handle, status)
        }
    }

    override fun exportPrivateKey(keystoreId: kotlin.String, chain: kotlin.String, password: kotlin.ByteArray) : kotlin.String  =
        callWithHandle {
    FfiConverterString.lift(
    uniffiRustCallWithError(GemstoneException) { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemkeystore_export_private_key(it, FfiConverterString.lower(keystoreId),FfiConverterString.lower(chain),FfiConverterByteArray.lower(password), _status)
}
    )
    }

    override fun exportRecoveryPhrase(keystoreId: kotlin.String, password: kotlin.ByteArray) : kotlin.collections.List<kotlin.String>  =
        callWithHandle {
    FfiConverterSequenceString.lift(
    uniffiRustCallWithError(GemstoneException) { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemkeystore_export_recovery_phrase(it, FfiConverterString.lower(keystoreId),FfiConverterByteArray.lower(password), _status)
}
    )
    }

    override fun createStore(type: GemImportType, password: kotlin.ByteArray) : GemStoredWallet  =
        callWithHandle {
    FfiConverterTypeGemStoredWallet.lift(
    uniffiRustCallWithError(GemstoneException) { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemkeystore_create_store(it, FfiConverterTypeGemImportType.lower(type),FfiConverterByteArray.lower(password), _status)
}
    )
    }

    override fun delete(keystoreId: kotlin.String) : kotlin.Boolean  =
        callWithHandle {
    FfiConverterBoolean.lift(
    uniffiRustCallWithError(GemstoneException) { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemkeystore_delete(it, FfiConverterString.lower(keystoreId), _status)
}
    )
    }

    // Unlike the store operations, this call and keystoreId declare no GemstoneException.
    override fun decodePassword(password: kotlin.String) : kotlin.ByteArray  =
        callWithHandle {
    FfiConverterByteArray.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemkeystore_decode_password(it, FfiConverterString.lower(password), _status)
}
    )
    }

    override fun keystoreId(walletId: kotlin.String) : kotlin.String  =
        callWithHandle {
    FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemkeystore_keystore_id(it, FfiConverterString.lower(walletId), _status)
}
    )
    }

    override fun migrateV3(v3Path: kotlin.String, v3Password: kotlin.ByteArray, newPassword: kotlin.ByteArray, walletId: kotlin.String) : GemStoredSecretMigration  =
        callWithHandle {
    FfiConverterTypeGemStoredSecretMigration.lift(
    uniffiRustCallWithError(GemstoneException) { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemkeystore_migrate_v3(it, FfiConverterString.lower(v3Path),FfiConverterByteArray.lower(v3Password),FfiConverterByteArray.lower(newPassword),FfiConverterString.lower(walletId), _status)
}
    )
    }

    companion object

}
