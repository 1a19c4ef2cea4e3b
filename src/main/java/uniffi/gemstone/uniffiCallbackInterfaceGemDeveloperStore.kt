/*
 * Exposes a Kotlin GemDeveloperStore implementation to Rust as a callback interface: a singleton
 * holds one callback object per vtable slot, and register hands the assembled struct to the native
 * library. Each method callback resolves its Long handle through
 * FfiConverterTypeGemDeveloperStore.handleMap and wraps the Kotlin call in a suspend lambda. It
 * then passes that lambda, with success and error completions, to
 * uniffiTraitInterfaceCallAsyncWithError. Completions report through uniffiFutureCallback with the
 * caller's uniffiCallbackData. The future handle returned by the helper is written into an out
 * struct beside the shared drop callback, while uniffiFree and uniffiClone manage the handle map
 * entries.
 */
package uniffi.gemstone

// The callback vtable that is passed to Rust.
internal object uniffiCallbackInterfaceGemDeveloperStore {
    /**
     * Drops the handleMap entry for the handle Rust releases; every method callback below looks
     * its object up in this same map, so a freed handle must not be passed to them afterwards.
     */
    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeGemDeveloperStore.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            // Answers Rust's clone request with the Long that handleMap.clone returns for the
            // given handle, to be used with the same map that the method callbacks read.
            return FfiConverterTypeGemDeveloperStore.handleMap.clone(handle);
        }
    }

    /**
     * The MethodN index matches this callback's place after uniffiFree and uniffiClone in the
     * vtable constructor: clearTransactions is Method0 and so comes first, and updateBannerStates
     * is Method6 and so comes seventh.
     */
    internal object clearTransactions: UniffiCallbackInterfaceGemDeveloperStoreMethod0 {
        override fun callback(
            uniffiHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The handle is resolved at callback entry, before the suspend lambda is built, so the
            // lambda captures the object itself and later changes to the map do not alter which
            // object it calls.
            val uniffiObj = FfiConverterTypeGemDeveloperStore.handleMap.get(uniffiHandle)
            // Nothing runs here: the lambda only describes the call and is never invoked in this
            // method, only passed to the helper.
            val makeCall = suspend {
                uniffiObj.clearTransactions(
                )
            }

            // Success carries no value (Unit), so the result holds only a freshly constructed call
            // status; write() copies the struct fields into native memory before the callback
            // hands it over.
            val handleSuccess = { _: Unit ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        UniffiRustCallStatus.ByValue(),
                    ).apply { write() }
                )
            }

            // On failure the status given to this lambda is forwarded unchanged, with the same
            // uniffiCallbackData as on success, so both outcomes reach Rust tagged with the
            // caller's data.
            val handleError = { status: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        status,
                    ).apply { write() }
                )
            }

            // The fourth argument lowers a GemServiceException through
            // FfiConverterTypeGemServiceError into Rust's error form; the helper's return value is
            // the handle that identifies this foreign future.
            val uniffiForeignFutureHandle = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                handleSuccess,
                handleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )

            // The out parameter receives the future handle paired with the shared
            // uniffiForeignFutureDroppedCallbackImpl; this is filled only after the helper has
            // returned that handle.
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandle,
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }
    }

    /**
     * Method1, the second slot; it differs from clearTransactions only in the store method
     * invoked, so any change to the completion or error path has to be repeated in all seven
     * method objects.
     */
    internal object clearTokens: UniffiCallbackInterfaceGemDeveloperStoreMethod1 {
        override fun callback(
            uniffiHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemDeveloperStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.clearTokens(
                )
            }

            val handleSuccess = { _: Unit ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        UniffiRustCallStatus.ByValue(),
                    ).apply { write() }
                )
            }

            val handleError = { status: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        status,
                    ).apply { write() }
                )
            }

            // Uses the same GemServiceError lowering as every other slot, so all store methods
            // report a single error type to Rust.
            val uniffiForeignFutureHandle = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                handleSuccess,
                handleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )

            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandle,
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }
    }

    /**
     * Method2, the third method slot; a GemServiceException from clearDelegations goes through the
     * lowering lambda given to the helper, like the others.
     */
    internal object clearDelegations: UniffiCallbackInterfaceGemDeveloperStoreMethod2 {
        override fun callback(
            uniffiHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemDeveloperStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.clearDelegations(
                )
            }

            val handleSuccess = { _: Unit ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        UniffiRustCallStatus.ByValue(),
                    ).apply { write() }
                )
            }

            val handleError = { status: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        status,
                    ).apply { write() }
                )
            }

            val uniffiForeignFutureHandle = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                handleSuccess,
                handleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )

            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandle,
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }
    }

    /**
     * Method3 slot; same handle lookup, deferred call and Void completion as the neighbouring
     * clear callbacks.
     */
    internal object clearValidators: UniffiCallbackInterfaceGemDeveloperStoreMethod3 {
        override fun callback(
            uniffiHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemDeveloperStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.clearValidators(
                )
            }

            val handleSuccess = { _: Unit ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        UniffiRustCallStatus.ByValue(),
                    ).apply { write() }
                )
            }

            val handleError = { status: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        status,
                    ).apply { write() }
                )
            }

            val uniffiForeignFutureHandle = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                handleSuccess,
                handleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )

            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandle,
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }
    }

    /**
     * Method4 slot; the result type is UniffiForeignFutureResultVoid here too, since clearPrices
     * returns nothing to Rust.
     */
    internal object clearPrices: UniffiCallbackInterfaceGemDeveloperStoreMethod4 {
        override fun callback(
            uniffiHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemDeveloperStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.clearPrices(
                )
            }

            val handleSuccess = { _: Unit ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        UniffiRustCallStatus.ByValue(),
                    ).apply { write() }
                )
            }

            val handleError = { status: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        status,
                    ).apply { write() }
                )
            }

            val uniffiForeignFutureHandle = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                handleSuccess,
                handleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )

            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandle,
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }
    }

    /**
     * Method5 slot, the last of the six argument-free clear callbacks before updateBannerStates.
     */
    internal object clearBanners: UniffiCallbackInterfaceGemDeveloperStoreMethod5 {
        override fun callback(
            uniffiHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemDeveloperStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.clearBanners(
                )
            }

            val handleSuccess = { _: Unit ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        UniffiRustCallStatus.ByValue(),
                    ).apply { write() }
                )
            }

            val handleError = { status: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        status,
                    ).apply { write() }
                )
            }

            val uniffiForeignFutureHandle = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                handleSuccess,
                handleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )

            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandle,
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }
    }

    /**
     * Method6 is the only callback with arguments: from and to arrive as RustBuffer values between
     * uniffiHandle and the completion parameters, in the order the Method6 interface declares.
     */
    internal object updateBannerStates: UniffiCallbackInterfaceGemDeveloperStoreMethod6 {
        override fun callback(
            uniffiHandle: Long,
            from: RustBuffer.ByValue,
            to: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemDeveloperStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                // Both buffers are lifted inside the suspend lambda, so decoding into BannerState
                // happens only when the helper starts the call; from is lifted before to, matching
                // the parameter order of updateBannerStates.
                uniffiObj.updateBannerStates(
                    FfiConverterTypeBannerState.lift(from),
                    FfiConverterTypeBannerState.lift(to),
                )
            }

            val handleSuccess = { _: Unit ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        UniffiRustCallStatus.ByValue(),
                    ).apply { write() }
                )
            }

            val handleError = { status: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        status,
                    ).apply { write() }
                )
            }

            val uniffiForeignFutureHandle = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                handleSuccess,
                handleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )

            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandle,
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }
    }

    /**
     * Positional order follows the vtable struct: uniffiFree, uniffiClone, then Method0 through
     * Method6, each argument typed by its slot interface. As a field of a singleton object, the
     * struct stays referenced for as long as the object does.
     */
    internal var vtable = UniffiVTableCallbackInterfaceGemDeveloperStore.UniffiByValue(
        uniffiFree,
        uniffiClone,
        clearTransactions,
        clearTokens,
        clearDelegations,
        clearValidators,
        clearPrices,
        clearBanners,
        updateBannerStates,
    )

    // Registers the callback vtable with the Rust side.
    internal fun register(lib: UniffiLib) {
        // Hands over the singleton's vtable field; calling register is a first access to this
        // object, which initialises the callback objects and the vtable before they are passed to
        // the native library.
        lib.uniffi_gemstone_fn_init_callback_vtable_gemdeveloperstore(vtable)
    }
}
