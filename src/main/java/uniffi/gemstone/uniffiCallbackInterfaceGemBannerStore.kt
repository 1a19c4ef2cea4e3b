/*
 * Lets native code call a Kotlin GemBannerStore implementation through a vtable of callback
 * objects. Each method callback turns a Long handle back into the Kotlin object through
 * FfiConverterTypeGemBannerStore.handleMap, lifts the RustBuffer arguments, and runs the suspend
 * call through uniffiTraitInterfaceCallAsyncWithError. The result, or an error status, is reported
 * through the future-completion callback together with the caller's uniffiCallbackData. uniffiFree
 * and uniffiClone manage handle lifetimes in that same map, and register must run before native
 * code can reach any of these callbacks.
 */
package uniffi.gemstone

internal object uniffiCallbackInterfaceGemBannerStore {
    internal object getState : UniffiCallbackInterfaceGemBannerStoreMethod0 {
        override fun callback(
            uniffiHandle: Long,
            key: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The handle must already be in handleMap, either from lowering the object or from
            // uniffiClone, and not yet removed by uniffiFree.
            val uniffiObj = FfiConverterTypeGemBannerStore.handleMap.get(uniffiHandle)
            // Argument lifting happens inside the suspend lambda, so the key buffer is decoded
            // only when the async helper actually starts the call.
            val makeCall = suspend {
                uniffiObj.`getState`(
                    FfiConverterTypeGemBannerKey.lift(key),
                )
            }

            // A null BannerState is lowered as an empty optional, and a default-constructed call
            // status marks success. write() copies the struct fields to native memory before the
            // struct is handed over.
            val uniffiHandleSuccess = { returnValue: BannerState? ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterOptionalTypeBannerState.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            // On failure no payload exists, so an empty RustBuffer goes out with the status that
            // carries the error details.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    ),
                )
            }

            // The value returned by the async helper is stored in the out-struct that native code
            // passed in. The last lambda serializes a GemServiceException into a RustBuffer for
            // the error status.
            uniffiOutDroppedCallback.uniffiSetValue(
                uniffiTraitInterfaceCallAsyncWithError(
                    makeCall,
                    uniffiHandleSuccess,
                    uniffiHandleError,
                    { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
                ),
            )
        }
    }
    internal object setState : UniffiCallbackInterfaceGemBannerStoreMethod1 {
        override fun callback(
            uniffiHandle: Long,
            key: RustBuffer.ByValue,
            state: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemBannerStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`setState`(
                    FfiConverterTypeGemBannerKey.lift(key),
                    FfiConverterTypeBannerState.lift(state),
                )
            }

            // setState returns Unit, so success carries only a default status and no payload.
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
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    ),
                )
            }

            uniffiOutDroppedCallback.uniffiSetValue(
                uniffiTraitInterfaceCallAsyncWithError(
                    makeCall,
                    uniffiHandleSuccess,
                    uniffiHandleError,
                    { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
                ),
            )
        }
    }
    internal object addBanners : UniffiCallbackInterfaceGemBannerStoreMethod2 {
        override fun callback(
            uniffiHandle: Long,
            keys: RustBuffer.ByValue,
            state: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemBannerStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                // Every lifted key goes to addBanners together with one shared BannerState. An
                // empty key sequence still makes the call.
                uniffiObj.`addBanners`(
                    FfiConverterSequenceTypeGemBannerKey.lift(keys),
                    FfiConverterTypeBannerState.lift(state),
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
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    ),
                )
            }

            uniffiOutDroppedCallback.uniffiSetValue(
                uniffiTraitInterfaceCallAsyncWithError(
                    makeCall,
                    uniffiHandleSuccess,
                    uniffiHandleError,
                    { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
                ),
            )
        }
    }
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // After removal, this handle can no longer be resolved by the method callbacks above.
            FfiConverterTypeGemBannerStore.handleMap.remove(handle)
        }
    }
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        /**
         * Returns whatever new Long the map's clone produces for this handle, so native code holds
         * its own handle to free later.
         */
        override fun callback(handle: Long): Long = FfiConverterTypeGemBannerStore.handleMap.clone(handle)
    }
    /**
     * The constructor arguments are positional, so free, clone and then the three methods must
     * stay in the order the vtable struct declares its fields.
     */
    internal var vtable =
        UniffiVTableCallbackInterfaceGemBannerStore.UniffiByValue(
            uniffiFree,
            uniffiClone,
            getState,
            setState,
            addBanners,
        )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_gemstone_fn_init_callback_vtable_gembannerstore(vtable)
    }
}
