/*
 * Routes native calls on the GemNodeStore callback interface to a Kotlin implementation found by
 * handle. register hands the vtable to the native library, and that has to happen before native
 * code can call in. Each method entry looks its object up in
 * FfiConverterTypeGemNodeStore.handleMap, lifts the buffer arguments, and runs the suspend method.
 * It then completes the native future with either a lowered result or a status built from a
 * GemServiceException. The clone and free entries add and drop handles in that same map.
 */
package uniffi.gemstone

// VTable and callback implementations for the GemNodeStore callback interface
internal object uniffiCallbackInterfaceGemNodeStore {
    /**
     * The entries are passed by position, so their order must match the constructor's parameters.
     * Keeping the vtable in this field keeps its JNA callback objects reachable, which stops them
     * from being garbage collected while native code may still call them.
     */
    internal var vtable = UniffiVTableCallbackInterfaceGemNodeStore.UniffiByValue(
        uniffiFree,
        uniffiClone,
        getNodes,
        addNode,
        deleteNode,
    )

    // Register the callback interface
    internal fun register(lib: UniffiLib) {
        // Passes the vtable to the native init function; native calls through this interface need
        // it installed first.
        lib.uniffi_gemstone_fn_init_callback_vtable_gemnodestore(vtable)
    }

    object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            // Returns a second handle to the same Kotlin object, so that handle can later be freed
            // on its own.
            return FfiConverterTypeGemNodeStore.handleMap.clone(handle)
        }
    }

    object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Drops this handle's entry from the map; the native side calls this when it gives up
            // a handle.
            FfiConverterTypeGemNodeStore.handleMap.remove(handle)
        }
    }

    object getNodes : UniffiCallbackInterfaceGemNodeStoreMethod0 {
        override fun callback(uniffiHandle: Long,
            `chain`: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,) {
            // The lookup runs synchronously, before the suspend call is started.
            val uniffiObj = FfiConverterTypeGemNodeStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`getNodes`(
                    FfiConverterString.lift(`chain`),
                )
            }
            // A default call status marks success; write() copies the struct fields into native
            // memory before native code reads them.
            val uniffiHandleSuccess = { returnValue: List<Node> ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterSequenceTypeNode.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // On failure an empty buffer is returned together with the call status
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(RustBuffer.ByValue(), callStatus),
                )
            }

            // The helper runs makeCall and passes its value to the success handler. A
            // GemServiceException is turned into a status through the lowering lambda and sent to
            // the error handler.
            uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                uniffiHandleSuccess,
                uniffiHandleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
                uniffiOutDroppedCallback,
            )
        }
    }

    object addNode : UniffiCallbackInterfaceGemNodeStoreMethod1 {
        override fun callback(uniffiHandle: Long,
            `chain`: RustBuffer.ByValue,
            `node`: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,) {
            val uniffiObj = FfiConverterTypeGemNodeStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`addNode`(
                    FfiConverterString.lift(`chain`),
                    FfiConverterTypeNode.lift(`node`),
                )
            }
            // addNode returns Unit, so the success result carries only the call status.
            val uniffiHandleSuccess = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // The void result carries only the status, with no buffer.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(callStatus),
                )
            }

            uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                uniffiHandleSuccess,
                uniffiHandleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
                uniffiOutDroppedCallback,
            )
        }
    }

    /**
     * deleteNode names the node by a url string, whereas addNode takes a whole lifted Node.
     */
    object deleteNode : UniffiCallbackInterfaceGemNodeStoreMethod2 {
        override fun callback(uniffiHandle: Long,
            `chain`: RustBuffer.ByValue,
            `url`: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,) {
            val uniffiObj = FfiConverterTypeGemNodeStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`deleteNode`(
                    FfiConverterString.lift(`chain`),
                    FfiConverterString.lift(`url`),
                )
            }
            val uniffiHandleSuccess = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(callStatus),
                )
            }

            // Same flow as getNodes, with errors lowered through FfiConverterTypeGemServiceError.
            uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                uniffiHandleSuccess,
                uniffiHandleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
                uniffiOutDroppedCallback,
            )
        }
    }
}
