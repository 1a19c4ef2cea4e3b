/*
 * Connects native calls on the GemAssetStore callback interface to a Kotlin GemAssetStore object.
 * The vtable bundles a free entry, a clone entry and ten method callbacks, and register passes it
 * to the native library. After that, native code invokes a callback with an object handle,
 * serialized arguments, a completion callback and opaque callback data. Each callback looks up the
 * store in FfiConverterTypeGemAssetStore.handleMap and builds a suspend makeCall that lifts the
 * arguments and calls the store. It also builds handlers that complete the native future with
 * either a lowered result or a failing call status. uniffiTraitInterfaceCallAsyncWithError turns
 * thrown exceptions into those statuses, and the returned value is parked in
 * uniffiForeignFutureHandleMap under a handle that goes back to native code.
 */
package uniffi.gemstone

import unnamed.JsonWriterHelper
import unnamed.UniffiAsyncHelpers

/**
 * Lifts the serialized AssetId sequence into a Kotlin list and awaits the store's
 * setStakeableAssets. Any exception thrown by lifting or by the store propagates to the caller
 * unchanged.
 */
internal suspend fun setStakeableAssetsMakeCall(uniffiObj: GemAssetStore, assetIds: RustBuffer.ByValue): Unit {
    uniffiObj.`setStakeableAssets`(
        FfiConverterSequenceTypeAssetId.lift(assetIds)
    )
}

/**
 * Same shape as setStakeableAssetsMakeCall, but targets setSwappableAssets; nothing here converts
 * errors into a call status.
 */
internal suspend fun setSwappableAssetsMakeCall(uniffiObj: GemAssetStore, assetIds: RustBuffer.ByValue): Unit {
    uniffiObj.`setSwappableAssets`(
        FfiConverterSequenceTypeAssetId.lift(assetIds)
    )
}

/**
 * Runs makeCall to completion and routes the outcome to exactly one of two paths: handleSuccess
 * with the Unit result, or an error report that reaches handleError with a filled call status.
 * Only kotlin.Exception is caught; other Throwables escape to whoever runs this function.
 */
internal suspend fun uniffiTraitInterfaceCallAsyncWithError(
    makeCall: suspend () -> Unit,
    handleSuccess: (Unit) -> Unit,
    handleError: (UniffiRustCallStatus.ByValue) -> Unit,
) {
    // The try is an expression, so result is makeCall's Unit on success; the catch branch never
    // yields a value because it ends in return.
    val result = try {
        makeCall()
    } catch (e: kotlin.Exception) {
        // Declared service errors are told apart from everything else so native code receives a
        // different status byte for each kind.
        if (e is GemServiceException) {
            // Reports with status byte 1 and passes FfiConverterTypeGemServiceError so the
            // exception can be lowered into the status's error payload before handleError is
            // invoked.
            UniffiAsyncHelpers.reportError(
                FfiConverterTypeGemServiceError,
                e,
                UniffiRustCallStatus.Companion,
                1.toByte(),
                handleError,
            )
        } else {
            // Any other Exception takes this branch with status byte 2, using FfiConverterString
            // for the payload. A coroutine CancellationException is also an Exception, so it ends
            // up here too.
            JsonWriterHelper.reportUnexpectedError(
                e,
                FfiConverterString,
                UniffiRustCallStatus.Companion,
                2.toByte(),
                handleError,
            )
        }
        // Leaving here keeps handleSuccess from running after an error has already been reported
        // for the same call.
        return
    }
    // Reached only when makeCall returned normally.
    handleSuccess(result)
}

// Callback Interface for GemAssetStore
internal object uniffiCallbackInterfaceGemAssetStore {
    // Table of callbacks handed to the native library
    internal var vtable = UniffiVTableCallbackInterfaceGemAssetStore.UniffiByValue(
        uniffiFree,
        uniffiClone,
        getAssetIds,
        getAssets,
        getWalletAssets,
        getAssetBasics,
        saveAssets,
        saveAsset,
        setBuyableAssets,
        setSellableAssets,
        setSwappableAssets,
        setStakeableAssets,
    )

    // Register the callback interface
    internal fun register(lib: UniffiLib) {
        // Must run before native code calls any GemAssetStore method through this interface, since
        // the native side dispatches through the vtable it receives here.
        lib.uniffi_gemstone_fn_init_callback_vtable_gemassetstore(vtable)
    }

    // Method table:
    // Method 0: getAssetIds
    internal object getAssetIds: UniffiCallbackInterfaceGemAssetStoreMethod0 {
        /**
         * The results of getAssetIds return only through uniffiFutureCallback, and
         * uniffiCallbackData is passed back unchanged on both the success and error paths. The
         * AssetId list is lowered with the same converter that lifted the input.
         */
        override fun callback(
    uniffiHandle: Long,
    assetIds: RustBuffer.ByValue,
    uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    uniffiCallbackData: Long,
    uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    ) {
            // The lookup happens synchronously, before any suspend work. makeCall captures the
            // store object itself, so later removal of the handle by uniffiFree does not affect a
            // call already in flight.
            val uniffiObj = FfiConverterTypeGemAssetStore.handleMap.get(uniffiHandle)
            // Lifting is deferred into the suspend block, so a malformed assetIds buffer raises
            // inside the error-handling helper and becomes a status-2 report rather than escaping
            // the native callback.
            val makeCall = suspend {
    uniffiObj.`getAssetIds`(
        FfiConverterSequenceTypeAssetId.lift(assetIds),
    )
}
            // Lowers the returned list into a RustBuffer and pairs it with a freshly constructed
            // call status; that fresh status is what distinguishes success from the error path,
            // which supplies a filled one. write() copies the struct's field values into native
            // memory before it is passed across.
            val handleSuccess = { value: kotlin.collections.List<AssetId> ->
        val serialized = UniffiForeignFutureResultRustBuffer.UniffiByValue(
            (FfiConverterSequenceTypeAssetId).lower(value),
            UniffiRustCallStatus.ByValue(),
        )
        serialized.write()
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            serialized,
        )
                }
            // On failure the return buffer is left empty; only callStatus carries information
            // back.
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    ),
                )
            }
            // Launches makeCall on GlobalScope and reports its outcome through the handlers
            val job = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                handleSuccess,
                handleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )
            // Keeps the value returned by the helper alive in uniffiForeignFutureHandleMap, keyed
            // by a new handle, for as long as the native future may refer to it.
            val handle = uniffiForeignFutureHandleMap.insert(job)
            // Hands that handle, together with uniffiForeignFutureDroppedCallbackImpl, back
            // through the out-parameter struct, giving native code what it needs to signal that
            // the future was dropped.
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl
                ))
        }
    }
    
    // Method 1: getAssets
    internal object getAssets: UniffiCallbackInterfaceGemAssetStoreMethod1 {
        /**
         * Same flow as getAssetIds, but the store returns full Asset values, which are lowered
         * with FfiConverterSequenceTypeAsset instead of the AssetId converter.
         */
        override fun callback(
    uniffiHandle: Long,
    assetIds: RustBuffer.ByValue,
    uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    uniffiCallbackData: Long,
    uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    ) {
            // Same synchronous lookup as in getAssetIds; the captured object stays usable even if
            // the handle is freed afterwards.
            val uniffiObj = FfiConverterTypeGemAssetStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
    uniffiObj.`getAssets`(
        FfiConverterSequenceTypeAssetId.lift(assetIds),
    )
}
            // The list may be empty; it is lowered as an empty sequence and still reported as
            // success.
            val handleSuccess = { value: kotlin.collections.List<Asset> ->
        val serialized = UniffiForeignFutureResultRustBuffer.UniffiByValue(
            (FfiConverterSequenceTypeAsset).lower(value),
            UniffiRustCallStatus.ByValue(),
        )
        serialized.write()
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            serialized,
        )
                }
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    ),
                )
            }
            // Launches makeCall on GlobalScope and reports its outcome through the handlers
            val job = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                handleSuccess,
                handleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )
            // Each call gets its own entry, so concurrent getAssets calls never share a handle.
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl
                ))
        }
    }
    
    // Method 2: getWalletAssets
    internal object getWalletAssets: UniffiCallbackInterfaceGemAssetStoreMethod2 {
        /**
         * This is the only method here with two serialized inputs. The WalletId and the
         * GemAssetFilter sequence are both lifted inside makeCall, in parameter order, and the
         * filter list reaches the store exactly as lifted, with no filtering done here.
         */
        override fun callback(
    uniffiHandle: Long,
    walletId: RustBuffer.ByValue,
    filters: RustBuffer.ByValue,
    uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    uniffiCallbackData: Long,
    uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    ) {
            val uniffiObj = FfiConverterTypeGemAssetStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
    uniffiObj.`getWalletAssets`(
        FfiConverterTypeWalletId.lift(walletId),
        FfiConverterSequenceTypeGemAssetFilter.lift(filters),
    )
}
            // The success payload uses the same Asset sequence encoding as getAssets, so native
            // code decodes both results identically.
            val handleSuccess = { value: kotlin.collections.List<Asset> ->
        val serialized = UniffiForeignFutureResultRustBuffer.UniffiByValue(
            (FfiConverterSequenceTypeAsset).lower(value),
            UniffiRustCallStatus.ByValue(),
        )
        serialized.write()
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            serialized,
        )
                }
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    ),
                )
            }
            // Launches makeCall on GlobalScope and reports its outcome through the handlers
            val job = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                handleSuccess,
                handleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )
            // Registered exactly like the other callbacks; drop signalling does not depend on
            // which store method ran.
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl
                ))
        }
    }
    
    // Method 3: getAssetBasics
    internal object getAssetBasics: UniffiCallbackInterfaceGemAssetStoreMethod3 {
        /**
         * Same flow as getAssets, but with AssetBasic results and
         * FfiConverterSequenceTypeAssetBasic for the encoding.
         */
        override fun callback(
    uniffiHandle: Long,
    assetIds: RustBuffer.ByValue,
    uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
    uniffiCallbackData: Long,
    uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    ) {
            val uniffiObj = FfiConverterTypeGemAssetStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
    uniffiObj.`getAssetBasics`(
        FfiConverterSequenceTypeAssetId.lift(assetIds),
    )
}
            // AssetBasic is also the element type that saveAssets lifts, so the two methods share
            // one converter.
            val handleSuccess = { value: kotlin.collections.List<AssetBasic> ->
        val serialized = UniffiForeignFutureResultRustBuffer.UniffiByValue(
            (FfiConverterSequenceTypeAssetBasic).lower(value),
            UniffiRustCallStatus.ByValue(),
        )
        serialized.write()
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            serialized,
        )
                }
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    ),
                )
            }
            // Launches makeCall on GlobalScope and reports its outcome through the handlers
            val job = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                handleSuccess,
                handleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl
                ))
        }
    }
    
    // Method 4: saveAssets
    internal object saveAssets: UniffiCallbackInterfaceGemAssetStoreMethod4 {
        /**
         * The completion is UniffiForeignFutureCompleteVoid, so there is no value to lower:
         * success sends only a call status inside UniffiForeignFutureResultVoid.
         */
        override fun callback(
    uniffiHandle: Long,
    assets: RustBuffer.ByValue,
    uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
    uniffiCallbackData: Long,
    uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    ) {
            val uniffiObj = FfiConverterTypeGemAssetStore.handleMap.get(uniffiHandle)
            // The input is lifted as a sequence of AssetBasic, not AssetId.
            val makeCall = suspend {
    uniffiObj.`saveAssets`(
        FfiConverterSequenceTypeAssetBasic.lift(assets),
    )
}
            // The Unit result is ignored; a newly constructed status, written to native memory, is
            // the whole success message.
            val handleSuccess = { _: Unit ->
        val serialized = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
        serialized.write()
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            serialized,
        )
                }
            // The void result has no buffer slot, so the failing status is wrapped directly.
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(callStatus),
                )
            }
            // Launches makeCall on GlobalScope and reports its outcome through the handlers
            val job = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                handleSuccess,
                handleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl
                ))
        }
    }
    
    // Method 5: saveAsset
    internal object saveAsset: UniffiCallbackInterfaceGemAssetStoreMethod5 {
        /**
         * Void method taking a single AssetFull rather than a sequence; apart from the argument
         * converter it matches saveAssets.
         */
        override fun callback(
    uniffiHandle: Long,
    asset: RustBuffer.ByValue,
    uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
    uniffiCallbackData: Long,
    uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    ) {
            val uniffiObj = FfiConverterTypeGemAssetStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
    // FfiConverterTypeAssetFull lifts one record, so a buffer holding a sequence would not match
    // this converter.
    uniffiObj.`saveAsset`(
        FfiConverterTypeAssetFull.lift(asset),
    )
}
            val handleSuccess = { _: Unit ->
        val serialized = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
        serialized.write()
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            serialized,
        )
                }
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(callStatus),
                )
            }
            // Launches makeCall on GlobalScope and reports its outcome through the handlers
            val job = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                handleSuccess,
                handleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl
                ))
        }
    }
    
    // Method 6: setBuyableAssets
    internal object setBuyableAssets: UniffiCallbackInterfaceGemAssetStoreMethod6 {
        /**
         * Void method with an AssetId list argument; apart from the store method it calls, it
         * matches setSellableAssets, setSwappableAssets and setStakeableAssets.
         */
        override fun callback(
    uniffiHandle: Long,
    assetIds: RustBuffer.ByValue,
    uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
    uniffiCallbackData: Long,
    uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    ) {
            val uniffiObj = FfiConverterTypeGemAssetStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
    // An empty ID list is lifted to an empty list and still forwarded to the store.
    uniffiObj.`setBuyableAssets`(
        FfiConverterSequenceTypeAssetId.lift(assetIds),
    )
}
            val handleSuccess = { _: Unit ->
        val serialized = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
        serialized.write()
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            serialized,
        )
                }
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(callStatus),
                )
            }
            // Launches makeCall on GlobalScope and reports its outcome through the handlers
            val job = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                handleSuccess,
                handleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl
                ))
        }
    }
    
    // Method 7: setSellableAssets
    internal object setSellableAssets: UniffiCallbackInterfaceGemAssetStoreMethod7 {
        /**
         * Same void AssetId-list flow, calling setSellableAssets.
         */
        override fun callback(
    uniffiHandle: Long,
    assetIds: RustBuffer.ByValue,
    uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
    uniffiCallbackData: Long,
    uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    ) {
            val uniffiObj = FfiConverterTypeGemAssetStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
    uniffiObj.`setSellableAssets`(
        FfiConverterSequenceTypeAssetId.lift(assetIds),
    )
}
            val handleSuccess = { _: Unit ->
        val serialized = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
        serialized.write()
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            serialized,
        )
                }
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(callStatus),
                )
            }
            // Launches makeCall on GlobalScope and reports its outcome through the handlers
            val job = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                handleSuccess,
                handleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl
                ))
        }
    }
    
    // Method 8: setSwappableAssets
    internal object setSwappableAssets: UniffiCallbackInterfaceGemAssetStoreMethod8 {
        /**
         * Same void AssetId-list flow, calling setSwappableAssets. It does not call
         * setSwappableAssetsMakeCall, although that function performs the same lift and call.
         */
        override fun callback(
    uniffiHandle: Long,
    assetIds: RustBuffer.ByValue,
    uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
    uniffiCallbackData: Long,
    uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    ) {
            val uniffiObj = FfiConverterTypeGemAssetStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
    uniffiObj.`setSwappableAssets`(
        FfiConverterSequenceTypeAssetId.lift(assetIds),
    )
}
            val handleSuccess = { _: Unit ->
        val serialized = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
        serialized.write()
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            serialized,
        )
                }
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(callStatus),
                )
            }
            // Launches makeCall on GlobalScope and reports its outcome through the handlers
            val job = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                handleSuccess,
                handleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl
                ))
        }
    }
    
    // Method 9: setStakeableAssets
    internal object setStakeableAssets: UniffiCallbackInterfaceGemAssetStoreMethod9 {
        /**
         * Same void AssetId-list flow, calling setStakeableAssets; the top-level
         * setStakeableAssetsMakeCall performs the same lift and call.
         */
        override fun callback(
    uniffiHandle: Long,
    assetIds: RustBuffer.ByValue,
    uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
    uniffiCallbackData: Long,
    uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    ) {
            val uniffiObj = FfiConverterTypeGemAssetStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
    uniffiObj.`setStakeableAssets`(
        FfiConverterSequenceTypeAssetId.lift(assetIds),
    )
}
            val handleSuccess = { _: Unit ->
        val serialized = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
        serialized.write()
        uniffiFutureCallback.callback(
            uniffiCallbackData,
            serialized,
        )
                }
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(callStatus),
                )
            }
            // Launches makeCall on GlobalScope and reports its outcome through the handlers
            val job = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                handleSuccess,
                handleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl
                ))
        }
    }
    

    // Method Clone for the callback interface
    internal object uniffiClone: UniffiCallbackInterfaceClone {
        /**
         * Declares InternalException for callers of this override; the body only asks handleMap
         * for a new handle.
         */
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            // The returned handle is separate from the one passed in, and both refer to the same
            // store object in handleMap.
            return FfiConverterTypeGemAssetStore.handleMap.clone(handle)
        }
    }
    

    // Method Free for the callback interface
    internal object uniffiFree: UniffiCallbackInterfaceFree {
      /**
       * Called by native code when it releases a handle.
       */
      override fun callback(handle: Long) {
          // Removes only this handle's entry; handles produced by uniffiClone are separate keys
          // and are removed through their own free calls.
          FfiConverterTypeGemAssetStore.handleMap.remove(handle)
      }
    }
    
}
