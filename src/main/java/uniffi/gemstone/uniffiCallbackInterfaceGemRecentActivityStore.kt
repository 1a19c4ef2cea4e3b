/*
 * Connects a Kotlin GemRecentActivityStore implementation to Rust through a vtable of callback
 * objects. Rust passes a handle that is resolved in
 * FfiConverterTypeGemRecentActivityStore.handleMap, and the free and clone entries remove or
 * duplicate entries in that map. The add and clear callbacks lift their RustBuffer arguments, run
 * the suspending store method in a GlobalScope coroutine, and report the outcome through the
 * completion callback, tagged with uniffiCallbackData. Each launched job is stored in
 * uniffiForeignFutureHandleMap, and its handle is written into the out struct so Rust can signal a
 * drop. register hands the vtable to the native library, which is how Rust reaches these
 * callbacks.
 */
package uniffi.gemstone

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.JsonWriterHelper
import unnamed.UniffiAsyncHelpers

// The ForeignCallback that is passed to Rust.
internal object uniffiCallbackInterfaceGemRecentActivityStore {
    /**
     * Called by Rust when it releases a handle; the entry is removed from handleMap.
     */
    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeGemRecentActivityStore.handleMap.remove(handle)
        }
    }

    /**
     * Returns the handle produced by handleMap.clone so Rust can hold another reference; each
     * handle is released separately through uniffiFree.
     */
    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeGemRecentActivityStore.handleMap.clone(handle)
        }
    }

    internal object add: UniffiCallbackInterfaceGemRecentActivityStoreMethod0 {
        override fun callback(
            uniffiHandle: Long,
            activity: RustBuffer.ByValue,
            walletId: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The object is looked up synchronously on the calling thread, before any coroutine
            // starts.
            val uniffiObj = FfiConverterTypeGemRecentActivityStore.handleMap.get(uniffiHandle)
            // Lifting happens inside the suspend lambda, so a conversion failure is caught by the
            // same try as the store method itself.
            val makeCall = suspend {
                uniffiObj.`add`(
                    FfiConverterTypeGemRecentActivity.lift(activity),
                    FfiConverterString.lift(walletId),
                    
                )
            }
            // A default-constructed call status marks success, and write() copies the struct into
            // native memory before it is handed to Rust.
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    uniffiResult,
                )
            }
            // The call status here is built by the error helpers below and passed through
            // unchanged.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus
                    )
                )
            }
            // launch returns immediately, so this callback returns to Rust before add finishes;
            // Rust learns of completion only through uniffiFutureCallback.
            val uniffiJob = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch(e: Exception) {
                    // GemServiceException is serialized with FfiConverterTypeGemServiceError under
                    // code 1. Any other Exception goes through the string converter under code 2.
                    when (e) {
                        is GemServiceException -> UniffiAsyncHelpers.handleServiceError(
                            FfiConverterTypeGemServiceError,
                            e,
                            UniffiRustCallStatus,
                            1.toByte(), 
                            uniffiHandleError
                        )
                        else -> JsonWriterHelper.handleUnknownError(
                            e,
                            FfiConverterString,
                            UniffiRustCallStatus,
                            2.toByte(), 
                            uniffiHandleError
                        )
                    }
                    // Leaving the coroutine here stops the success handler from also calling the
                    // completion callback after an error was reported.
                    return@launch
                }
                uniffiHandleSuccess(returnValue)
            }

            // The job's handle and uniffiForeignFutureDroppedCallbackImpl are written into the out
            // struct, letting Rust signal when it drops the future.
            val uniffiForeignFuture = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFuture,
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }

    /**
     * Follows the same flow as add, but lifts a scope and a sequence of activity types.
     */
    internal object clear: UniffiCallbackInterfaceGemRecentActivityStoreMethod1 {
        override fun callback(
            uniffiHandle: Long,
            scope: RustBuffer.ByValue,
            types: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemRecentActivityStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`clear`(
                    FfiConverterTypeGemRecentActivityScope.lift(scope),
                    FfiConverterSequenceTypeRecentActivityType.lift(types),
                    
                )
            }
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    uniffiResult,
                )
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus
                    )
                )
            }
            val uniffiJob = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch(e: Exception) {
                    when (e) {
                        is GemServiceException -> UniffiAsyncHelpers.handleServiceError(
                            FfiConverterTypeGemServiceError,
                            e,
                            UniffiRustCallStatus,
                            1.toByte(), 
                            uniffiHandleError
                        )
                        else -> JsonWriterHelper.handleUnknownError(
                            e,
                            FfiConverterString,
                            UniffiRustCallStatus,
                            2.toByte(), 
                            uniffiHandleError
                        )
                    }
                    return@launch
                }
                uniffiHandleSuccess(returnValue)
            }

            val uniffiForeignFuture = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFuture,
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }

    /**
     * Arguments are positional: free, clone, add, clear, in the order of the native vtable
     * struct's fields.
     */
    internal var vtable = UniffiVTableCallbackInterfaceGemRecentActivityStore.UniffiByValue(
        uniffiFree,
        uniffiClone,
        add,
        clear,
        )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // Passes the vtable by value to the native init function.
        lib.uniffi_gemstone_fn_init_callback_vtable_gemrecentactivitystore(vtable)
    }

}
