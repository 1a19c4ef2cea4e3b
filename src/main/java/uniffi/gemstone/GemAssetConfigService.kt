/*
 * Wraps a handle to a Rust asset-configuration object and answers asset lookups by chain through
 * it. Each lookup goes through callWithHandle, which counts the call in callCounter, passes a
 * cloned handle to the Rust function and lifts the returned value into a Kotlin type. destroy or
 * close drops the object's own count. Whichever of destroy or the last running call brings the
 * counter to zero runs the cleaner, which frees the Rust handle once. After that, lookups return
 * null instead of calling Rust.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import unnamed.Logger3

open class GemAssetConfigService: Disposable, AutoCloseable, GemAssetConfigServiceInterface {

    // Creates an object without a Rust handle; any call through it fails.
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    constructor() :
        this(UniffiWithHandle, 
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemassetconfigservice_new(status)
}
    )

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference, and each running call adds one. For example, one
     * call in flight makes it 2, destroy lowers it to 1, and the call's finish reaches 0 and frees
     * the handle.
     */
    private val callCounter = AtomicLong(1)

    @Suppress("UNCHECKED_CAST")
    internal fun <R> callWithHandle(block: (handle: Long) -> R): R? {
        do {
            val c = callCounter.get()
            if (c == 0L) {
                Logger3.log(this::class.java.simpleName + " object has already been destroyed")
                return null
            }
            // Refuses the call so that c + 1 cannot wrap past the largest Long.
            if (c == Long.MAX_VALUE) {
                Logger3.log(this::class.java.simpleName + " call counter would overflow")
                return null
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently
        try {
            // The block gets a fresh clone of the handle from Rust, not the stored handle; on a
            // NoHandle object uniffiCloneHandle throws, and the finally block still undoes the
            // increment.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the initial increment we performed
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reaching zero here means destroy ran while this call was in flight, so this call
                // frees the handle.
                cleanable?.clean()
            }
        }
    }

    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemassetconfigservice(handle, status)
            }
        }
    }

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial `1` we set for `callCounter`.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Delegates to destroy, whose compareAndSet makes repeated close calls drop the initial count
     * only once.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            // A NoHandle object keeps handle 0 and no cleaner, so every lookup on it throws from
            // here.
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_clone_gemassetconfigservice(handle, status)
}
    }

    companion object{
        
    }

    
    override fun `chainAsset`(`chain`: kotlin.String): uniffi.gemstone.ChainAsset? {
        // If the object is already destroyed, callWithHandle returns null and ?.let skips lifting,
        // so the method returns null.
        return callWithHandle {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemassetconfigservice_chain_asset(it, FfiConverterString.lower(`chain`),  status)
}
}?.let { FfiConverterTypeChainAsset.lift(it) }
    }

    
    override fun `defaultAsset`(`chain`: kotlin.String, `assetType`: uniffi.gemstone.AssetType): uniffi.gemstone.Asset? {
        return callWithHandle {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemassetconfigservice_default_asset(it, FfiConverterString.lower(`chain`), FfiConverterTypeAssetType.lower(`assetType`),  status)
}
}?.let { FfiConverterOptionalTypeAsset.lift(it) }
    }

    
    override fun `defaultAssetBasic`(`asset`: uniffi.gemstone.Asset): uniffi.gemstone.AssetBasic? {
        return callWithHandle {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemassetconfigservice_default_asset_basic(it, FfiConverterTypeAsset.lower(`asset`),  status)
}
}?.let { FfiConverterTypeAssetBasic.lift(it) }
    }

    
}
