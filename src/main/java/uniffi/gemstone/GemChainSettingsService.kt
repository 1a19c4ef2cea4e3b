/*
 * Wraps a service object that lives in Rust and is reached only through an opaque Long handle,
 * exposing its chain node and explorer settings to Kotlin. Every method goes through
 * callWithHandle, which raises a shared call counter, passes a freshly cloned handle to a
 * UniffiLib function, and lowers it again afterwards. destroy drops the counter's starting count
 * of 1, so whichever of destroy or the last running call reaches zero runs the cleaner that frees
 * the Rust object. Synchronous methods lift the result directly. Suspend methods give
 * uniffiRustCallAsync a poll, complete and free trio that matches the return kind, plus an error
 * handler.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class GemChainSettingsService: Disposable, AutoCloseable, GemChainSettingsServiceInterface
{

    // Registers a UniffiCleanAction with the shared cleaner, so the Rust object is freed once this
    // wrapper becomes unreachable even if destroy is never called.
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle));
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    public constructor(noHandle: NoHandle) {
        // A zero handle makes UniffiCleanAction skip freeing and makes uniffiCloneHandle throw
        // InternalException, so any method call on this object fails.
        this.handle = 0
        this.cleanable = null
    }

    // Lowers the three services, builds the Rust object, and hands its handle to the primary
    // constructor, which registers cleanup.
    constructor(nodes: GemNodeService, explorer: GemExplorerService, gateway: GemGateway): 
        this(
    UniffiWithHandle,
    uniffiRustCall() { status ->
        UniffiLib.uniffi_gemstone_fn_constructor_gemchainsettingsservice_new(FfiConverterTypeGemNodeService.lower(nodes), FfiConverterTypeGemExplorerService.lower(explorer), FfiConverterTypeGemGateway.lower(gateway),status)
}
    )

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the object's own reference, and each call in flight adds one. For example,
    // with one call running the count is 2; destroy drops it to 1; that call's finally block then
    // drops it to 0 and frees the object.
    private val callCounter = AtomicLong(1)

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // cleanable is null for NoHandle objects, so for them nothing is freed here.
                cleanable?.clean()
            }
        }
    }

    // Lets the object be used with Kotlin's use; repeat calls are no-ops because destroy only acts
    // on its first call.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // A count of 0 means the Rust object is already freed. Long.MAX_VALUE is refused
            // because adding one would wrap the count negative, and it could then never reach 0
            // again.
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
            // The block receives a fresh clone from Rust, never the stored handle itself. The
            // finally block runs even if cloning or the block throws, so the counter stays
            // balanced.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Zero is the NoHandle value, and no Rust object exists to free.
            if (handle == 0L) {
                return
            }
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemchainsettingsservice(handle, status)
            }
        }
    }

    // Asks Rust for a new handle to the same object; each FFI method call in this class passes a
    // clone made here.
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemchainsettingsservice(handle, status)
        }
    }

    // Lowers the chain name to a Rust string, calls with the cloned handle, and lifts the returned
    // sequence into a list of GemExplorerRow.
    override fun `explorerRows`(`chain`: kotlin.String)
        : List<GemExplorerRow> {
            return FfiConverterSequenceTypeGemExplorerRow.lift(
    
    callWithHandle {
    uniffiRustCall() { status ->
        UniffiLib.uniffi_gemstone_fn_method_gemchainsettingsservice_explorer_rows(it,
        FfiConverterString.lower(`chain`),status)
}
}
    )
    }
    
    // The lifted GemAddNodeSession is a separate object from this service.
    override fun `newAddNodeSession`(`chain`: kotlin.String)
        : GemAddNodeSession {
            return FfiConverterTypeGemAddNodeSession.lift(
    
    callWithHandle {
    uniffiRustCall() { status ->
        UniffiLib.uniffi_gemstone_fn_method_gemchainsettingsservice_new_add_node_session(it,
        FfiConverterString.lower(`chain`),status)
}
}
    )
    }
    
    // Built the same way as newAddNodeSession, but the Rust result is lifted into a
    // GemNodeListSession.
    override fun `newNodeListSession`(`chain`: kotlin.String)
        : GemNodeListSession {
            return FfiConverterTypeGemNodeListSession.lift(
    
    callWithHandle {
    uniffiRustCall() { status ->
        UniffiLib.uniffi_gemstone_fn_method_gemchainsettingsservice_new_node_list_session(it,
        FfiConverterString.lower(`chain`),status)
}
}
    )
    }
    
    // This is the only synchronous method that passes an error handler; Rust errors are raised as
    // GemServiceException through GemServiceException.ErrorHandler.
    override fun `setExplorerName`(`chain`: kotlin.String, `name`: kotlin.String) {
    
    callWithHandle {
    uniffiRustCall(GemServiceException.ErrorHandler) { status ->
        UniffiLib.uniffi_gemstone_fn_method_gemchainsettingsservice_set_explorer_name(it,
        FfiConverterString.lower(`chain`),
        FfiConverterString.lower(`name`), status)
}
}
    }
    

    
    
    @Throws(GemServiceException::class) @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `addNode`(`chain`: kotlin.String, `url`: kotlin.String)  {
        // callWithHandle only wraps creating the Rust future, so the counter is released once the
        // future exists, not when it completes; the future gets its own cloned handle.
        return uniffiRustCallAsync(
        callWithHandle { thisHandle ->
        UniffiLib.uniffi_gemstone_fn_method_gemchainsettingsservice_add_node(
            thisHandle,
        FfiConverterString.lower(`chain`),
        FfiConverterString.lower(`url`),
        )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
        // lift function
        { Unit },
         
        // Error FFI converter
        GemServiceException.ErrorHandler,
    )
    }
    

    
    
    @Throws(GemAddNodeException::class) @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `checkNode`(`chain`: kotlin.String, `url`: kotlin.String): GemNodeCheck {
        // Uses the rust_buffer trio because a value comes back, lifted into GemNodeCheck. Unlike
        // the other node methods, failures use GemAddNodeException.
        return uniffiRustCallAsync(
        callWithHandle { thisHandle ->
        UniffiLib.uniffi_gemstone_fn_method_gemchainsettingsservice_check_node(
            thisHandle,
        FfiConverterString.lower(`chain`),
        FfiConverterString.lower(`url`),
        )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterTypeGemNodeCheck.lift(it) },
         
        // Error FFI converter
        GemAddNodeException.ErrorHandler,
    )
    }
    

    
    
    @Throws(GemServiceException::class) @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `deleteNode`(`chain`: kotlin.String, `url`: kotlin.String)  {
        // Same void-future path as addNode, with the same GemServiceException handler.
        return uniffiRustCallAsync(
        callWithHandle { thisHandle ->
        UniffiLib.uniffi_gemstone_fn_method_gemchainsettingsservice_delete_node(
            thisHandle,
        FfiConverterString.lower(`chain`),
        FfiConverterString.lower(`url`),
        )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
        // lift function
        { Unit },
         
        // Error FFI converter
        GemServiceException.ErrorHandler,
    )
    }
    

    
    
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `nodeStatus`(`chain`: kotlin.String, `url`: kotlin.String): GemNodeStatusState {
        // Passes UniffiNullRustCallStatusErrorHandler and declares no @Throws, unlike the other
        // suspend methods, which name a typed exception.
        return uniffiRustCallAsync(
        callWithHandle { thisHandle ->
        UniffiLib.uniffi_gemstone_fn_method_gemchainsettingsservice_node_status(
            thisHandle,
        FfiConverterString.lower(`chain`),
        FfiConverterString.lower(`url`),
        )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterTypeGemNodeStatusState.lift(it) },
         
        // Error FFI converter
        UniffiNullRustCallStatusErrorHandler,
    )
    }
    

    
    
    @Throws(GemServiceException::class) @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `nodes`(`chain`: kotlin.String): List<GemNodeSelection> {
        // Takes only the chain. The rust_buffer result is lifted into a list of GemNodeSelection.
        return uniffiRustCallAsync(
        callWithHandle { thisHandle ->
        UniffiLib.uniffi_gemstone_fn_method_gemchainsettingsservice_nodes(
            thisHandle,
        FfiConverterString.lower(`chain`),
        )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterSequenceTypeGemNodeSelection.lift(it) },
         
        // Error FFI converter
        GemServiceException.ErrorHandler,
    )
    }
    

    
    
    @Throws(GemServiceException::class) @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `selectNode`(`chain`: kotlin.String, `url`: kotlin.String)  {
        // Same void-future path and GemServiceException handler as addNode and deleteNode.
        return uniffiRustCallAsync(
        callWithHandle { thisHandle ->
        UniffiLib.uniffi_gemstone_fn_method_gemchainsettingsservice_select_node(
            thisHandle,
        FfiConverterString.lower(`chain`),
        FfiConverterString.lower(`url`),
        )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
        // lift function
        { Unit },
         
        // Error FFI converter
        GemServiceException.ErrorHandler,
    )
    }
    

    companion object

}
