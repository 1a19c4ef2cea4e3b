package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GemRecentActivityService:
    Disposable,
    AutoCloseable,
    GemRecentActivityServiceInterface
{

    // Zero handle and no cleaner, so nothing is ever freed and uniffiCloneHandle throws.
    constructor(noHandle: NoHandle) {
        this.handle = 0L
        this.cleanable = null
    }

    // Registers the free action with the shared cleaner; destroy runs it once no calls remain.
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    constructor(store: GemRecentActivityStore, session: BrireRiaSessionService) :
        this(
    UniffiWithHandle,
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemrecentactivityservice_new(
        FfiConverterTypeGemRecentActivityStore.lower(store),
        FfiConverterTypeBrireRiaSessionService.lower(session),
        status,
    )
})

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the object's own reference, which destroy drops; each running call adds one.
    // The native object is freed only when the count reaches 0, so destroy during a call defers
    // freeing until that call ends.
    private val callCounter = AtomicLong(1)

    // Only the first call drops the initial count; later calls do nothing.
    override fun destroy() {
         // Only allow a single call to this method.
         // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement aligns with the initial count of 1 in the `callCounter` definition
            // above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()


    @Synchronized
    override fun close() {
        destroy()
    }

    // Retries the increment until no other thread has changed the count. A count of 0 means the
    // object is already freed; Long.MAX_VALUE would overflow on increment.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets a fresh clone of the handle, not the stored one. With no other calls
            // the count goes from 1 to 2 here and back to 1 in finally.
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
            // Zero marks a NoHandle object, which owns no native object to free.
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemrecentactivityservice(handle, status)
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemrecentactivityservice(handle, status)
        }
    }

    @Suppress("SUPERFLUOUS_CATCH_BRANCH")
    @Throws(GemServiceException::class)override suspend fun `addRecent`(`action`: GemAssetAction, `asset`: Asset)  {
            // The counter is released as soon as the native future is returned, not when the
            // future completes.
            return uniffiRustCallAsync(
        callWithHandle { handle ->
            UniffiLib.uniffi_gemstone_fn_method_gemrecentactivityservice_add_recent(
                    handle,
                    FfiConverterTypeGemAssetAction.lower(`action`),
                    FfiConverterTypeAsset.lower(`asset`),
                )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
        { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, status) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
        // lift function
        { Unit },
        GemServiceException.ErrorHandler,
    )
    }
    

    @Suppress("SUPERFLUOUS_CATCH_BRANCH")
    @Throws(GemServiceException::class)override suspend fun `clear`(`types`: List<RecentActivityType>)  {
            return uniffiRustCallAsync(
        callWithHandle { handle ->
            UniffiLib.uniffi_gemstone_fn_method_gemrecentactivityservice_clear(
                    handle,
                    FfiConverterSequenceTypeRecentActivityType.lower(`types`),
                )
        },
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_void(future, callback, continuation) },
        { future, status -> UniffiLib.ffi_gemstone_rust_future_complete_void(future, status) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_void(future) },
        // lift function
        { Unit },
        GemServiceException.ErrorHandler,
    )
    }
    

    // Runs synchronously, unlike addRecent and clear, which suspend.
    @Suppress("SUPERFLUOUS_CATCH_BRANCH")
    @Throws(Exception::class)override fun `viewState`(`recents`: List<RecentAsset>, `days`: List<GemDay>, `boundaries`: GemDayBoundaries, `query`: String): GemRecentsViewState? {
            return FfiConverterTypeGemRecentsViewState.lift(
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemrecentactivityservice_view_state(
        it,
               FfiConverterSequenceTypeRecentAsset.lower(`recents`),
               FfiConverterSequenceTypeGemDay.lower(`days`),
               FfiConverterTypeGemDayBoundaries.lower(`boundaries`),
               FfiConverterString.lower(`query`),
            _status)
}
}
)
    }
    
    
    
    companion object
    
}
