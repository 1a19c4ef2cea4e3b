/*
 * Lets native code call a Kotlin signer through a table of callbacks. Native code passes a handle,
 * and the Kotlin object is looked up in FfiConverterTypeBrireRiaConnectSigner.handleMap; free and
 * clone act on that same map. Each of the two signing entries lifts the request buffer and runs
 * the suspend method as a job. It then reports either the string result or an error status through
 * the supplied completion callback, passing back the caller's callback data. Native code can only
 * reach these entries after vtable has been handed over by register.
 */
package uniffi.gemstone

// Callback Interface

internal object uniffiCallbackInterfaceBrireRiaConnectSigner {

    /**
     * Runs when native code releases a handle and removes that handle's entry from the shared
     * handle map.
     */
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeBrireRiaConnectSigner.handleMap.remove(handle)
        }
    }

    /**
     * Returns the new handle that the map produces for the same handle, so native code can hold a
     * second reference.
     */
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long = FfiConverterTypeBrireRiaConnectSigner.handleMap.clone(handle)
    }

    internal object signMessage : UniffiCallbackInterfaceBrireRiaConnectSignerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            request: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct
        ) {
            // The lookup happens synchronously, before the job starts, so the handle must still be
            // in the map when native code calls in.
            val uniffiObj = FfiConverterTypeBrireRiaConnectSigner.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`signMessage`(FfiConverterTypeBrireRiaConnectMessageRequest.lift(request))
            }
            // On success the string is lowered into a buffer and paired with a default call
            // status; write() copies the struct fields to native memory before the completion
            // callback reads them.
            val handleSuccess = { returnValue: kotlin.String ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterString.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // On failure an empty buffer is sent, and the status carries the error.
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(uniffiCallbackData, UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    RustBuffer.ByValue(),
                    callStatus,
                ))
            }
            // GemServiceException is lowered as a call error, any other exception as an unexpected error
            val job = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                handleSuccess,
                handleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) }
            )
            // The job is stored under a new handle, and that handle is written into the
            // out-parameter together with uniffiForeignFutureDroppedCallbackImpl, so the dropped
            // callback receives it.
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }
    }

    /**
     * Follows the same flow as signMessage, but lifts a transaction request and calls
     * signTransaction.
     */
    internal object signTransaction : UniffiCallbackInterfaceBrireRiaConnectSignerMethod1 {
        override fun callback(
            uniffiHandle: Long,
            request: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct
        ) {
            val uniffiObj = FfiConverterTypeBrireRiaConnectSigner.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`signTransaction`(FfiConverterTypeBrireRiaConnectTransactionRequest.lift(request))
            }
            val handleSuccess = { returnValue: kotlin.String ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterString.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(uniffiCallbackData, UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    RustBuffer.ByValue(),
                    callStatus,
                ))
            }
            // GemServiceException is lowered as a call error, any other exception as an unexpected error
            val job = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                handleSuccess,
                handleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) }
            )
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }
    }

    /**
     * The arguments are positional, so their order (free, clone, method 0, method 1) has to line
     * up with the native vtable's field layout.
     */
    internal var vtable = UniffiVTableCallbackInterfaceBrireRiaConnectSigner.UniffiByValue(
        uniffiFree,
        uniffiClone,
        signMessage,
        signTransaction,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // Call this once the library is loaded, before native code invokes any signer callback.
        lib.uniffi_gemstone_fn_init_callback_vtable_gemwalletconnectsigner(vtable)
    }
}
