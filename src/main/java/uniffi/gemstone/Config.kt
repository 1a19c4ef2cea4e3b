package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@Suppress("NAME_SHADOWING")
open class Config: Disposable, AutoCloseable, ConfigInterface
{

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the reference held since creation; each in-flight call adds one, and the
    // handle is freed when it drops to 0.
    private val callCounter = AtomicLong(1)

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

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

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // If destroy() is never called, the cleaner frees the handle once this object is
        // unreachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    override fun destroy() {
        // Only the first call drops the initial reference held since creation.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // If calls are still in flight, this does not reach 0, and the last call's finally
            // block frees the handle instead.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    // destroy() is idempotent through compareAndSet, so repeated close() calls do nothing.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE instead of wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // Each call receives a fresh clone of the handle, never the stored one.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so that we can safely
    // call the method without accidentally capturing a reference to the
    // entire object.
    internal class UniffiCleanAction (private val handle: Long): Runnable {
        override fun run() {
            // A handle of 0 marks a NoHandle fake.
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, nothing to free.
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_config(handle, status)
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        // A NoHandle fake has no Rust object, so any method call fails here.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_config(handle, status)
        }
    }

    // Creates a new Rust-side config; a failed call throws before a handle is stored.
    constructor(
        ) :
        this(UniffiWithHandle,
    uniffiRustCall() { uniffiRustCallStatus ->
    UniffiLib.uniffi_gemstone_fn_constructor_config_new(
        uniffiRustCallStatus)
}
    )


    override fun `getChainConfig`(`chain`: kotlin.String): ChainConfig =
    FfiConverterTypeChainConfig.lift(
        callWithHandle {
    uniffiRustCall() { uniffiRustCallStatus ->
    UniffiLib.uniffi_gemstone_fn_method_config_get_chain_config(it,
        FfiConverterString.lower(`chain`),uniffiRustCallStatus)
}
    }
    )
    

    override fun `getNodeUrl`(`chain`: kotlin.String, `region`: uniffi.gemstone.NodeRegion): kotlin.String =
    FfiConverterString.lift(
        callWithHandle {
    uniffiRustCall() { uniffiRustCallStatus ->
    UniffiLib.uniffi_gemstone_fn_method_config_get_node_url(it,
        FfiConverterString.lower(`chain`),FfiConverterTypeNodeRegion.lower(`region`),uniffiRustCallStatus)
}
    }
    )
    

    override fun `getSwapConfig`(): SwapConfig =
    FfiConverterTypeSwapConfig.lift(
        callWithHandle {
    uniffiRustCall() { uniffiRustCallStatus ->
    UniffiLib.uniffi_gemstone_fn_method_config_get_swap_config(it,
        uniffiRustCallStatus)
}
    }
    )
    

    override fun `getWalletConnectConfig`(): WalletConnectConfig =
    FfiConverterTypeWalletConnectConfig.lift(
        callWithHandle {
    uniffiRustCall() { uniffiRustCallStatus ->
    UniffiLib.uniffi_gemstone_fn_method_config_get_wallet_connect_config(it,
        uniffiRustCallStatus)
}
    }
    )
    

    companion object
    

}
