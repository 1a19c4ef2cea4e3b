/*
 * Lets Rust drive a Kotlin GemPerpetualStreamConnection through a vtable of free, clone and send
 * callbacks, all keyed by Long handles in the converter's handle map. register hands this vtable
 * to the native library. send resolves the handle, wraps the call with success and error
 * completions, and launches it on GlobalScope. It then gives Rust a handle for dropping the
 * pending job.
 */
package uniffi.gemstone

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.UniffiAsyncHelpers

internal object uniffiCallbackInterfaceGemPerpetualStreamConnection {
    internal object uniffiClone: UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(
            handle: Long,
        ): Long {
            // Delegates to the handle map's clone and returns the handle it produces to Rust.
            return FfiConverterTypeGemPerpetualStreamConnection.handleMap.clone(handle)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Removes the handle's entry when Rust releases it, after which get on this handle is
            // no longer backed by this entry.
            FfiConverterTypeGemPerpetualStreamConnection.handleMap.remove(handle)
        }
    }

    /**
     * Bundles the three callback objects defined here, and register passes this value to the
     * native library.
     */
    internal var vtable: UniffiVTableCallbackInterfaceGemPerpetualStreamConnection.UniffiByValue = UniffiVTableCallbackInterfaceGemPerpetualStreamConnection.UniffiByValue(
        uniffiFree,
        uniffiClone,
        send,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_gemstone_fn_init_callback_vtable_gemperpetualstreamconnection(vtable)
    }
    internal object `send` : UniffiCallbackInterfaceGemPerpetualStreamConnectionMethod0 {
        override fun callback(
            uniffiHandle: Long,
            message: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // Resolves the Rust-held handle to the Kotlin object first, while the message stays a
            // raw buffer until the deferred call lifts it.
            val uniffiObject = FfiConverterTypeGemPerpetualStreamConnection.handleMap.get(uniffiHandle)
            val makeCall = UniffiCallbackInterfaceGemPerpetualStreamConnectionSendMakeCall(
                uniffiObject,
                message,
            )
            // On success, completes the Rust future with a fresh default call status, which is
            // written to native memory before the callback reads it.
            val handleSuccess = { returnValue: kotlin.Unit ->
                run { ->
                    val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                        UniffiRustCallStatus.ByValue()
                    )
                    uniffiResult.write()
                    uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
                    Unit
                }

            }

            // On failure, forwards the status built by the inlined wrapper to Rust through the
            // same future callback and callback data.
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                run { ->
                    UniffiAsyncHelpers.completeWithStatus(
                        callStatus,
                        callStatus,
                        uniffiFutureCallback,
                        uniffiCallbackData,
                    )
                    Unit
                }
            }
            val inlined = SendCallbackInlined({ makeCall() }, handleError, handleSuccess)
            // callback returns at once while the call runs asynchronously and ends by invoking one
            // of the two completions.
            val job = GlobalScope.launch { inlined() }
            // Stores the job so the dropped callback can locate it through this handle.
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(job)
            // Tell Rust how to drop the pending future
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandle, uniffiForeignFutureDroppedCallbackImpl)
            )
            return
        }
    }


}
