/*
 * Wraps a native Rust search-store object held by a Long handle and exposes three suspend setters,
 * each sending a string key plus a list across the FFI. Every setter goes through callWithHandle,
 * which adds one to callCounter, passes a cloned handle to the native call and then subtracts one.
 * destroy (or close) removes the counter's starting value once. Whichever subtraction brings the
 * counter to zero runs the registered cleaner, which frees the native object. After that, further
 * calls throw IllegalStateException. Objects built with NoHandle have handle 0 and no cleaner.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GemSearchStoreImpl : Disposable, AutoCloseable, GemSearchStore {

    /**
     * A value of 0 marks an object built with NoHandle: uniffiCloneHandle rejects it and
     * UniffiCleanAction skips freeing it.
     */
    val handle: Long
    /**
     * Null only for NoHandle instances; otherwise it is the registration whose clean() runs
     * UniffiCleanAction.
     */
    val cleanable: UniffiCleaner.Cleanable?

    /**
     * @suppress
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    /**
     * @suppress
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The action captures only the handle, not this object.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemsearchstore(handle, status)
        }
    }

    // Use a AtomicBoolean so that we can call `destroy()` multiple times safely
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 to stand for the owner's own reference, and each running callWithHandle adds
     * one. Zero means both the owner and all callers are gone, so cleaning may run.
     */
    private val callCounter = AtomicLong(1)

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    override fun destroy() {
        // compareAndSet lets only the first destroy remove the owner's count, so repeated calls
        // cannot subtract it twice.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // If a call is in flight, the count stays above zero and the cleaner runs later from
            // callWithHandle's finally block. Example: with one call running the count is 2,
            // destroy makes it 1, and the call finishing makes it 0, which runs clean.
            if (this.callCounter.decrementAndGet() == 0L) {
                val c = this.cleanable
                if (c != null) {
                    c.clean()
                }
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * @suppress
     *
     * Runs the block with a cloned handle while keeping the object alive; fails if it was already destroyed
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Retry loop that refuses to start at 0 (already released) or at Long.MAX_VALUE (the
        // increment would overflow). It retries when another thread changed the count between get
        // and compareAndSet.
        do {
            val c = callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
            // Now we know the current value of callCounter, set it to the next value.
        } while (! callCounter.compareAndSet(c, c + 1L))
        try {
            // The block receives a fresh clone from uniffiCloneHandle rather than this.handle
            // itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // Matches the increment above; the last release runs the cleaner.
            if (this.callCounter.decrementAndGet() == 0L) {
                val c = this.cleanable
                if (c != null) {
                    c.clean()
                }
            }
        }
    }

    @Throws(GemServiceException::class)
    override suspend fun setAssets(key: kotlin.String, assetIds: List<AssetId>) {
        // callWithHandle runs synchronously as an argument, so the counter is released once the
        // native future is created, before it is awaited. The poll, complete and free lambdas use
        // the void variants, the lift returns Unit, and errors map through
        // GemServiceException.ErrorHandler.
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemsearchstore_set_assets(
                    it,
                    FfiConverterString.lower(key),
                    FfiConverterSequenceTypeAssetId.lower(assetIds),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            { Unit },
            GemServiceException.ErrorHandler,
        )
    }

    @Throws(GemServiceException::class)
    override suspend fun setLists(key: kotlin.String, lists: List<AssetList>) {
        // Same flow as setAssets, lowering a list of AssetList instead.
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemsearchstore_set_lists(
                    it,
                    FfiConverterString.lower(key),
                    FfiConverterSequenceTypeAssetList.lower(lists),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            { Unit },
            GemServiceException.ErrorHandler,
        )
    }

    @Throws(GemServiceException::class)
    override suspend fun setPerpetuals(key: kotlin.String, perpetualIds: List<PerpetualId>) {
        // Same flow as setAssets, lowering a list of PerpetualId instead.
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_gemstone_fn_method_gemsearchstore_set_perpetuals(
                    it,
                    FfiConverterString.lower(key),
                    FfiConverterSequenceTypePerpetualId.lower(perpetualIds),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
            { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, status) },
            { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
            { Unit },
            GemServiceException.ErrorHandler,
        )
    }

    /**
     * Frees the native object with uniffi_gemstone_fn_free_gemsearchstore, but returns early for
     * the NoHandle value 0.
     */
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemsearchstore(handle, status)
            }
        }
    }

    companion object

}
