/*
 * Lets Rust-side code call into a Kotlin GemNftStore implementation. The vtable collects a free
 * entry, a clone entry and one entry per store method, and register passes it to the native
 * library. Each method entry looks up the Kotlin object by handle, lifts the RustBuffer arguments
 * into Kotlin values, and runs the suspend method through uniffiTraitInterfaceCallAsyncWithError.
 * The outcome goes back through the completion callback that Rust supplied, along with the
 * caller's uniffiCallbackData. A GemServiceException is lowered into the error status instead of
 * being thrown across the boundary.
 */
package uniffi.gemstone

internal object uniffiCallbackInterfaceGemNftStore {
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            // Returns whatever new handle handleMap.clone gives for the same registered object, so
            // uniffiFree can later release each copy on its own.
            return FfiConverterTypeGemNftStore.handleMap.clone(handle)
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Removes only this handle from handleMap; the method entries below must not be called
            // with it afterwards.
            FfiConverterTypeGemNftStore.handleMap.remove(handle)
        }
    }

    object saveNfts : UniffiCallbackInterfaceGemNftStoreMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `walletId`: RustBuffer.ByValue,
            `data`: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The object is fetched right away, while the handle is still valid, not inside the
            // suspend block that runs later.
            val uniffiObj = FfiConverterTypeGemNftStore.handleMap.get(uniffiHandle)
            val makeCall = suspend { ->
                uniffiObj.saveNfts(FfiConverterString.lift(`walletId`), FfiConverterSequenceTypeNFTData.lift(`data`))
            }
            // A default-constructed call status marks success. write() copies the JNA struct
            // fields into native memory so Rust reads the filled-in values.
            val uniffiHandleSuccess = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // The status built by the helper from the lowered GemServiceException is passed
            // through unchanged; a void result has no value slot to fill.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(uniffiCallbackData, UniffiForeignFutureResultVoid.UniffiByValue(callStatus))
            }

            // The returned struct lets Rust cancel the launched job when it drops the future
            uniffiOutDroppedCallback.uniffiSetValue(
                uniffiTraitInterfaceCallAsyncWithError(
                    makeCall,
                    uniffiHandleSuccess,
                    uniffiHandleError,
                    { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
                )
            )
        }
    }
    /**
     * Same flow as saveNfts, except that the result carries a lowered return value next to the
     * status.
     */
    object getAssetData : UniffiCallbackInterfaceGemNftStoreMethod1 {
        override fun callback(
            `uniffiHandle`: Long,
            `assetId`: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemNftStore.handleMap.get(uniffiHandle)
            val makeCall = suspend { ->
                uniffiObj.getAssetData(FfiConverterString.lift(`assetId`))
            }
            // The optional converter lowers a null result as well, so a missing asset comes back
            // as an empty option rather than an error.
            val uniffiHandleSuccess = { returnValue: NftAssetData? ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterOptionalTypeNFTAssetData.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // The result struct always has a buffer slot, so the error path fills it with an empty
            // RustBuffer next to the failing status.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(RustBuffer.ByValue(), callStatus),
                )
            }

            uniffiOutDroppedCallback.uniffiSetValue(
                uniffiTraitInterfaceCallAsyncWithError(
                    makeCall,
                    uniffiHandleSuccess,
                    uniffiHandleError,
                    { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
                )
            )
        }
    }
    /**
     * Takes a single NFTAssetData buffer and completes like saveNfts, with no return value.
     */
    object saveAsset : UniffiCallbackInterfaceGemNftStoreMethod2 {
        override fun callback(
            `uniffiHandle`: Long,
            `data`: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemNftStore.handleMap.get(uniffiHandle)
            val makeCall = suspend { ->
                uniffiObj.saveAsset(FfiConverterTypeNFTAssetData.lift(`data`))
            }
            val uniffiHandleSuccess = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(uniffiCallbackData, UniffiForeignFutureResultVoid.UniffiByValue(callStatus))
            }

            uniffiOutDroppedCallback.uniffiSetValue(
                uniffiTraitInterfaceCallAsyncWithError(
                    makeCall,
                    uniffiHandleSuccess,
                    uniffiHandleError,
                    { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
                )
            )
        }
    }

    /**
     * The argument order must match the field order of the native vtable struct: free first, then
     * clone, then the methods in their Method0 to Method2 order. Swapping entries would send calls
     * to the wrong handler.
     */
    internal var vtable: UniffiVTableCallbackInterfaceGemNftStore.UniffiByValue = UniffiVTableCallbackInterfaceGemNftStore.UniffiByValue(
        uniffiCallbackInterfaceGemNftStore.uniffiFree,
        uniffiCallbackInterfaceGemNftStore.uniffiClone,
        uniffiCallbackInterfaceGemNftStore.saveNfts,
        uniffiCallbackInterfaceGemNftStore.getAssetData,
        uniffiCallbackInterfaceGemNftStore.saveAsset,
    )

    internal fun register(lib: UniffiLib) {
        // Until this runs, the native side has not received this vtable.
        lib.uniffi_gemstone_fn_init_callback_vtable_gemnftstore(vtable)
    }
}
