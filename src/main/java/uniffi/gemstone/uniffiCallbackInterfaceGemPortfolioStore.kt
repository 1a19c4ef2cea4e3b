/*
 * Lets native code call into a Kotlin portfolio store whose portfolio lookup is asynchronous. The
 * vtable is built from the free, clone and getPortfolioAssets objects and handed to the library by
 * register. Each call arrives with a handle, which is resolved to the Kotlin object through the
 * converter's handle map. The suspending call is wrapped in a foreign future, and its result or
 * error is reported back through the completion callback that native code supplied.
 */
package uniffi.gemstone

internal object uniffiCallbackInterfaceGemPortfolioStore {
    /**
     * Entries are passed by position to the by-value vtable constructor, so free and clone come
     * first, followed by the method slots in their declared order.
     */
    internal var vtable: UniffiVTableCallbackInterfaceGemPortfolioStore.UniffiByValue =
        UniffiVTableCallbackInterfaceGemPortfolioStore.UniffiByValue(
            uniffiFree, uniffiClone,
            getPortfolioAssets,
        )

    internal fun register(lib: UniffiLib) {
        // Passes the vtable by value to the native library so it can dispatch calls to these
        // objects.
        lib.uniffi_gemstone_fn_init_callback_vtable_gemportfoliostore(vtable)
    }

    public object getPortfolioAssets: UniffiCallbackInterfaceGemPortfolioStoreMethod0 {
        /**
         * On failure an empty RustBuffer fills the value slot, so native code must read only the
         * call status.
         */
        private fun completeWithError(
            uniffiFuture: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long, uniffiCallStatus: UniffiRustCallStatus.ByValue) {
            uniffiFuture.callback(
                uniffiCallbackData,
                UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    RustBuffer.ByValue(),
                    uniffiCallStatus,
                )
            )
        }

        private fun completeWithAssets(
            uniffiFuture: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long, returnValue: List<AssetData>){
            // A default call status goes with the lowered list to report success.
            val uniffiResult =
                UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterSequenceTypeAssetData.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
            // JNA's Structure.write copies the Kotlin-side fields into native memory before the
            // struct is handed over.
            uniffiResult.write();
            uniffiFuture.callback(
                uniffiCallbackData,
                uniffiResult,
            )
        }

        override fun callback(
            uniffiHandle: Long,
            walletId: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The handle is one that was stored in this converter's handle map, and it maps back
            // to the implementing object.
            val uniffiObj = FfiConverterTypeGemPortfolioStore.handleMap.get(uniffiHandle)
            // walletId is lifted from its buffer inside the lambda, so the conversion happens only
            // when the call actually runs.
            val makeCall: suspend () -> List<AssetData> = {
                uniffiObj.getPortfolioAssets(
                    FfiConverterString.lift(walletId),
                )
            }
            val uniffiHandleSuccess = { returnValue: List<AssetData> ->
                completeWithAssets(uniffiFutureCallback, uniffiCallbackData, returnValue)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                completeWithError(uniffiFutureCallback, uniffiCallbackData, callStatus)
            }
            // The success and error handlers both complete the same native callback with the same
            // callback data. GemServiceError failures are lowered through its converter.
            val uniffiForeignFuture = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                uniffiHandleSuccess,
                FfiConverterTypeGemServiceError,
                uniffiHandleError,
                FfiConverterString,
            )
            // The future is kept in a handle map. Its handle and the drop callback are written to
            // the out struct, so native code can report when it drops the future.
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiForeignFuture)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandle,
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }

    public object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Removes this handle's entry once native code has released it.
            FfiConverterTypeGemPortfolioStore.handleMap.remove(handle)
        }
    }

    public object uniffiClone: UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)override fun callback(handle: Long): Long {
            // Returns a new handle that refers to the same object.
            return FfiConverterTypeGemPortfolioStore.handleMap.clone(handle)
        }
    }
}
