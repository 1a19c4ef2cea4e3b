package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GemFileStoreImpl : Disposable, AutoCloseable, GemFileStore {

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any attempt to actually use an
     * object constructed this way will fail as there is no connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // Handle 0 marks an unconnected object: uniffiCloneHandle throws on it and the clean
        // action skips it.
        this.handle = 0L
        this.cleanable = null
    }

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1, the reference held by this object itself; 0 means destroyed.
     */
    private val callCounter = AtomicLong(1)

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    /**
     * Repeated calls do nothing; if calls are still running, freeing is left to the last of them.
     */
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
        this.destroy()
    }

    /**
     * The counter starts at 1 for ownership, and each call adds 1 while it runs. The Rust object
     * is freed only after destroy and every in-flight call have finished. Example: a call in
     * flight makes it 2, destroy drops it to 1, and the call's finally drops it to 0 and cleans.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
            // It's safe to increase the call counter.
            if (this.callCounter.compareAndSet(c, c + 1L)) {
                break;
            }
        } while (true)

        try {
            // The block gets a fresh clone from uniffiCloneHandle rather than the stored handle.
            return block(this.uniffiCloneHandle())
        } finally {
            val c = this.callCounter.decrementAndGet()
            if (c == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Frees the Rust object when the cleaner runs.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemfilestore(handle, status)
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemfilestore(handle, status)
        }
    }

    /**
     * Save binary content under [fileName]. Returns the path of the saved file.
     */
    override fun saveNamedFile(`data`: ByteArray, `fileName`: String): String {
        return FfiConverterString.lift(callWithHandle {
            // Rust-side failures surface as GemServiceException; path and exists below use the
            // plain call with no mapped error.
            uniffiRustCallWithError(GemServiceException) { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemfilestore_save_named_file(it,
                    FfiConverterByteArray.lower(`data`),
                    FfiConverterString.lower(`fileName`),
                    _status)
            }
        })
    }

    /**
     * Save binary content under a default name with the given [extension]. Returns the path of the
     * saved file.
     */
    override fun saveFile(`data`: ByteArray, `extension`: String): String {
        return FfiConverterString.lift(callWithHandle {
            uniffiRustCallWithError(GemServiceException) { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemfilestore_save_file(it,
                    FfiConverterByteArray.lower(`data`),
                    FfiConverterString.lower(`extension`),
                    _status)
            }
        })
    }

    /**
     * `fileName` shape matches [saveNamedFile]; resolves to the file's path.
     */
    override fun path(`fileName`: String): String {
        return FfiConverterString.lift(callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemfilestore_path(it,
                    FfiConverterString.lower(`fileName`),
                    _status)
            }
        })
    }

    override fun exists(`fileName`: String): Boolean {
        return FfiConverterBoolean.lift(callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemfilestore_exists(it,
                    FfiConverterString.lower(`fileName`),
                    _status)
            }
        })
    }

    override fun remove(`fileName`: String) {
        callWithHandle {
            uniffiRustCallWithError(GemServiceException) { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemfilestore_remove(it,
                    FfiConverterString.lower(`fileName`),
                    _status)
            }
        }
    }

    companion object
}
