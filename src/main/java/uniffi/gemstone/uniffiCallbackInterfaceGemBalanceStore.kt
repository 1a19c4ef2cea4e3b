/*
 * Lets Rust code call a Kotlin implementation of GemBalanceStore through a table of native
 * callbacks. Each method object gets an integer handle plus arguments serialized in RustBuffers,
 * looks up the Kotlin object in FfiConverterTypeGemBalanceStore.handleMap, decodes the arguments
 * and runs the suspend method through uniffiTraitInterfaceCallAsyncWithError. The outcome goes
 * back to Rust by invoking the supplied completion callback with the caller's opaque data word,
 * either a lowered result or a failed call status. The vtable gathers free, clone and the six
 * methods in a fixed order, and register must pass it to the native library before Rust can reach
 * any of them.
 */
package uniffi.gemstone

/**
 * Namespace object whose nested singletons are the vtable entries; they share no state of their
 * own, only the handle map of the converter.
 */
internal object uniffiCallbackInterfaceGemBalanceStore {
    /**
     * Asks the handle map for a second handle to the same Kotlin object, so that Rust can hold two
     * independent references; each returned handle is later released through uniffiFree.
     */
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long =
            FfiConverterTypeGemBalanceStore.handleMap.clone(handle)
    }

    /**
     * Called through the vtable when Rust releases a reference; it drops the map entry for that
     * handle, so later lookups with it no longer reach the object.
     */
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeGemBalanceStore.handleMap.remove(handle)
        }
    }

    /**
     * Bridges getAvailableBalances: the wallet id arrives as an encoded string and the asset ids
     * as an encoded sequence, and the List of AssetBalance result goes back as one RustBuffer.
     */
    internal object getAvailableBalances : UniffiCallbackInterfaceGemBalanceStoreMethod0 {
        override fun callback(
            uniffiHandle: Long,
            walletId: RustBuffer.ByValue,
            assetIds: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The handle lookup runs at once on the calling thread, before anything is launched,
            // so a bad handle fails here rather than inside the background call.
            val uniffiObj = FfiConverterTypeGemBalanceStore.handleMap.get(uniffiHandle)
            // Argument decoding sits inside the suspend block, so the buffers are read only when
            // the helper actually starts the call.
            val makeCall = suspend {
                uniffiObj.getAvailableBalances(
                    FfiConverterString.lift(walletId),
                    FfiConverterSequenceTypeAssetId.lift(assetIds),
                )
            }
            // On success the list is lowered into a new buffer and paired with a default call
            // status, which signals success; write() copies the JNA struct fields to native memory
            // before the pointer crosses to Rust.
            val handleSuccess =
                { returnValue: List<AssetBalance> ->
                    val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        FfiConverterSequenceTypeAssetBalance.lower(
                            returnValue,
                        ),
                        UniffiRustCallStatus.ByValue(),
                    )
                    uniffiResult.write()
                    uniffiFutureCallback.callback(
                        uniffiCallbackData,
                        uniffiResult,
                    )
                }
            // On failure Rust gets an empty buffer, and the call status passed in by the helper
            // carries the error code and any lowered GemServiceException.
            val handleError =
                { callStatus: UniffiRustCallStatus.ByValue ->
                    uniffiFutureCallback.callback(
                        uniffiCallbackData,
                        UniffiForeignFutureResultRustBuffer.UniffiByValue(
                            RustBuffer.ByValue(),
                            callStatus,
                        ),
                    )
                }
            // Launches the call in the background and hands Rust a handle for cancelling it
            uniffiOutDroppedCallback.uniffiSetValue(
                uniffiTraitInterfaceCallAsyncWithError(
                    makeCall = makeCall,
                    handleSuccess = handleSuccess,
                    handleError = handleError,
                    lowerError = { error: GemServiceException -> FfiConverterTypeGemServiceError.lower(error) },
                ),
            )
        }
    }

    /**
     * Same flow as getAvailableBalances, but the returned List of String is lowered with the
     * AssetId sequence converter, so asset ids are plain strings on the Kotlin side.
     */
    internal object getBalanceAssetIds : UniffiCallbackInterfaceGemBalanceStoreMethod1 {
        override fun callback(
            uniffiHandle: Long,
            walletId: RustBuffer.ByValue,
            assetIds: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // Resolved synchronously, as in the other methods.
            val uniffiObj = FfiConverterTypeGemBalanceStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.getBalanceAssetIds(
                    FfiConverterString.lift(walletId),
                    FfiConverterSequenceTypeAssetId.lift(assetIds),
                )
            }
            // Success buffer holds the encoded id list; for an empty list Rust still gets a valid
            // encoded sequence with a success status.
            val handleSuccess =
                { returnValue: List<String> ->
                    val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        FfiConverterSequenceTypeAssetId.lower(returnValue),
                        UniffiRustCallStatus.ByValue(),
                    )
                    uniffiResult.write()
                    uniffiFutureCallback.callback(
                        uniffiCallbackData,
                        uniffiResult,
                    )
                }
            // Error result mirrors the other buffer-returning methods: empty buffer plus the
            // failing status.
            val handleError =
                { callStatus: UniffiRustCallStatus.ByValue ->
                    uniffiFutureCallback.callback(
                        uniffiCallbackData,
                        UniffiForeignFutureResultRustBuffer.UniffiByValue(
                            RustBuffer.ByValue(),
                            callStatus,
                        ),
                    )
                }
            // Stores the cancellation handle returned by the helper into the out struct Rust
            // passed in, so dropping the Rust future can reach the running Kotlin call.
            uniffiOutDroppedCallback.uniffiSetValue(
                uniffiTraitInterfaceCallAsyncWithError(
                    makeCall = makeCall,
                    handleSuccess = handleSuccess,
                    handleError = handleError,
                    lowerError = { error: GemServiceException -> FfiConverterTypeGemServiceError.lower(error) },
                ),
            )
        }
    }

    /**
     * Bridges addBalances; the enabled flag crosses the boundary as a Byte and is lifted to a
     * Boolean, so 0 becomes false and 1 becomes true.
     */
    internal object addBalances : UniffiCallbackInterfaceGemBalanceStoreMethod2 {
        override fun callback(
            uniffiHandle: Long,
            walletId: RustBuffer.ByValue,
            assetIds: RustBuffer.ByValue,
            enabled: Byte,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // Resolved before launch, so the object is fixed for the whole call.
            val uniffiObj = FfiConverterTypeGemBalanceStore.handleMap.get(uniffiHandle)
            // All three arguments are decoded inside the suspend block, when the call starts.
            val makeCall = suspend {
                uniffiObj.addBalances(
                    FfiConverterString.lift(walletId),
                    FfiConverterSequenceTypeAssetId.lift(assetIds),
                    FfiConverterBoolean.lift(enabled),
                )
            }
            // The method returns Unit, so the void result carries only a default, successful call
            // status and no buffer.
            val handleSuccess = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    uniffiResult,
                )
            }
            // Void failure: the call status alone tells Rust what went wrong.
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    ),
                )
            }
            // As in every method, GemServiceException is the only error type given to lowerError.
            uniffiOutDroppedCallback.uniffiSetValue(
                uniffiTraitInterfaceCallAsyncWithError(
                    makeCall = makeCall,
                    handleSuccess = handleSuccess,
                    handleError = handleError,
                    lowerError = { error: GemServiceException -> FfiConverterTypeGemServiceError.lower(error) },
                ),
            )
        }
    }

    /**
     * Bridges updateBalances, whose second argument is an encoded sequence of GemBalanceRecord
     * values rather than asset ids.
     */
    internal object updateBalances : UniffiCallbackInterfaceGemBalanceStoreMethod3 {
        override fun callback(
            uniffiHandle: Long,
            walletId: RustBuffer.ByValue,
            balances: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // Looked up before the async work is set up.
            val uniffiObj = FfiConverterTypeGemBalanceStore.handleMap.get(uniffiHandle)
            // Records are decoded lazily, inside the suspend block.
            val makeCall = suspend {
                uniffiObj.updateBalances(
                    FfiConverterString.lift(walletId),
                    FfiConverterSequenceTypeGemBalanceRecord.lift(balances),
                )
            }
            // Completion with an empty success status, the same shape as addBalances.
            val handleSuccess = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    uniffiResult,
                )
            }
            // Failure carries only the call status.
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    ),
                )
            }
            // Hands Rust the cancellation handle for this call.
            uniffiOutDroppedCallback.uniffiSetValue(
                uniffiTraitInterfaceCallAsyncWithError(
                    makeCall = makeCall,
                    handleSuccess = handleSuccess,
                    handleError = handleError,
                    lowerError = { error: GemServiceException -> FfiConverterTypeGemServiceError.lower(error) },
                ),
            )
        }
    }

    /**
     * Bridges getEnabledAssetIds, the only method here that takes just a wallet id and no asset
     * list.
     */
    internal object getEnabledAssetIds : UniffiCallbackInterfaceGemBalanceStoreMethod4 {
        override fun callback(
            uniffiHandle: Long,
            walletId: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // Same synchronous handle resolution as the other methods.
            val uniffiObj = FfiConverterTypeGemBalanceStore.handleMap.get(uniffiHandle)
            // Only the wallet id string needs decoding.
            val makeCall = suspend {
                uniffiObj.getEnabledAssetIds(
                    FfiConverterString.lift(walletId),
                )
            }
            // The enabled ids are lowered with the same AssetId sequence converter used for the
            // inputs of the other methods.
            val handleSuccess =
                { returnValue: List<String> ->
                    val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        FfiConverterSequenceTypeAssetId.lower(returnValue),
                        UniffiRustCallStatus.ByValue(),
                    )
                    uniffiResult.write()
                    uniffiFutureCallback.callback(
                        uniffiCallbackData,
                        uniffiResult,
                    )
                }
            // Failure path returns an empty buffer with the error status.
            val handleError =
                { callStatus: UniffiRustCallStatus.ByValue ->
                    uniffiFutureCallback.callback(
                        uniffiCallbackData,
                        UniffiForeignFutureResultRustBuffer.UniffiByValue(
                            RustBuffer.ByValue(),
                            callStatus,
                        ),
                    )
                }
            // Publishes the cancellation handle through the out struct.
            uniffiOutDroppedCallback.uniffiSetValue(
                uniffiTraitInterfaceCallAsyncWithError(
                    makeCall = makeCall,
                    handleSuccess = handleSuccess,
                    handleError = handleError,
                    lowerError = { error: GemServiceException -> FfiConverterTypeGemServiceError.lower(error) },
                ),
            )
        }
    }

    /**
     * Bridges setAssetConfiguration: the asset ids and one encoded GemAssetConfiguration, applied
     * to the given wallet; the result is void.
     */
    internal object setAssetConfiguration : UniffiCallbackInterfaceGemBalanceStoreMethod5 {
        override fun callback(
            uniffiHandle: Long,
            walletId: RustBuffer.ByValue,
            assetIds: RustBuffer.ByValue,
            configuration: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // Resolved before launch, like the rest.
            val uniffiObj = FfiConverterTypeGemBalanceStore.handleMap.get(uniffiHandle)
            // The configuration is decoded with its own converter, alongside the id list, inside
            // the suspend block.
            val makeCall = suspend {
                uniffiObj.setAssetConfiguration(
                    FfiConverterString.lift(walletId),
                    FfiConverterSequenceTypeAssetId.lift(assetIds),
                    FfiConverterTypeGemAssetConfiguration.lift(configuration),
                )
            }
            // Void success result with a default status.
            val handleSuccess = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    uniffiResult,
                )
            }
            // Void failure result carrying the helper's status.
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        callStatus,
                    ),
                )
            }
            // Registers the cancellation handle with Rust.
            uniffiOutDroppedCallback.uniffiSetValue(
                uniffiTraitInterfaceCallAsyncWithError(
                    makeCall = makeCall,
                    handleSuccess = handleSuccess,
                    handleError = handleError,
                    lowerError = { error: GemServiceException -> FfiConverterTypeGemServiceError.lower(error) },
                ),
            )
        }
    }

    /**
     * Arguments are positional, so their order must match the field order of the native struct:
     * free, then clone, then Method0 through Method5 in declaration order; swapping two entries
     * would send Rust's calls to the wrong method.
     */
    internal var vtable =
        UniffiVTableCallbackInterfaceGemBalanceStore.UniffiByValue(
            uniffiFree,
            uniffiClone,
            getAvailableBalances,
            getBalanceAssetIds,
            addBalances,
            updateBalances,
            getEnabledAssetIds,
            setAssetConfiguration,
        )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // Hands the whole table to the native library in one call; until this runs, Rust has no
        // way to reach any of the callbacks above.
        lib.uniffi_gemstone_fn_init_callback_vtable_gembalancestore(vtable)
    }
}
