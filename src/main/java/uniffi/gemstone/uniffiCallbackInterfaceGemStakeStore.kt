/*
 * Bridges a native caller to a Kotlin GemStakeStore implementation: each incoming callback looks
 * up the Kotlin object by its Long handle in FfiConverterTypeGemStakeStore.handleMap, runs the
 * matching suspend method in a GlobalScope coroutine, and reports the outcome through the
 * completion callback it was given. Arguments arrive as RustBuffer values and are lifted with
 * FfiConverter types, while results are lowered back into a RustBuffer or sent as a void result
 * carrying only a call status. Failures become status code 1 with a lowered GemServiceError, or
 * code 2 with the exception's text. Each launched Job is stored in uniffiForeignFutureHandleMap,
 * and its handle is written to an out-parameter so the native side can refer back to it. All
 * entries are gathered into vtable, which register hands to the native library.
 */
package uniffi.gemstone

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds one singleton per vtable slot; the singletons keep no state of their own, so the only
 * state they share is handleMap and uniffiForeignFutureHandleMap.
 */
internal object uniffiCallbackInterfaceGemStakeStore {
    object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Removes this handle's entry, so handleMap no longer holds the store object under it.
            FfiConverterTypeGemStakeStore.handleMap.remove(handle)
        }
    }

    object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            // The native side receives the Long that handleMap.clone returns for the given handle
            // and uses it as its own handle from then on.
            return FfiConverterTypeGemStakeStore.handleMap.clone(handle)
        }
    }

    /**
     * Serves the Method0 slot: it lifts an asset id string and a StakeProviderType, calls
     * getValidators, and completes with a lowered list of DelegationValidator.
     */
    object `getValidators` : UniffiCallbackInterfaceGemStakeStoreMethod0 {
        override fun callback(
                uniffiHandle:Long,
                `assetId`: RustBuffer.ByValue,
                `providerType`: RustBuffer.ByValue,
                uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
                uniffiCallbackData: Long,
                uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The store object is looked up synchronously on the calling thread before the
            // coroutine starts; the lambda below captures it.
            val uniffiObj = FfiConverterTypeGemStakeStore.handleMap.get(uniffiHandle)
            // The arguments are lifted only when this lambda runs inside the coroutine, so the
            // RustBuffers are read on the coroutine's thread rather than when the callback is
            // entered.
            val makeCall = suspend { ->
                uniffiObj.`getValidators`(
                    FfiConverterString.lift(`assetId`),
                    FfiConverterTypeStakeProviderType.lift(`providerType`),
                )
            }
            // A GlobalScope job is tied to no Kotlin lifecycle; callback returns right after
            // launching, and the result reaches the caller only through uniffiFutureCallback.
            val job = GlobalScope.launch {
                // The try is an expression: on success result holds the returned list, while the
                // catch reports the failure itself and leaves the coroutine.
                val result = try {
                    makeCall()
                } catch (e: Exception) {
                    // Service errors are lowered as typed errors, anything else as an unexpected error message
                    if (e is GemServiceException) {
                        completeError(uniffiFutureCallback, uniffiCallbackData,
                            UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        // Because the catch takes any Exception, a coroutine CancellationException
                        // also lands in this branch and is reported with code 2 and its toString
                        // text.
                        completeError(uniffiFutureCallback, uniffiCallbackData,
                            UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    // Returning here keeps the failure path from also reaching completeSuccess, so
                    // each path invokes the completion callback once.
                    return@launch
                }
                completeSuccess(uniffiFutureCallback, uniffiCallbackData, result)
            }

            // The job's handle in uniffiForeignFutureHandleMap is paired with
            // uniffiForeignFutureDroppedCallbackImpl and stored in the out-parameter, giving the
            // native side both the handle and the callback to use with it.
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(job),
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }

        /**
         * Lowers the list into a RustBuffer and pairs it with a default-constructed call status;
         * the catch paths build a status with code 1 or 2 instead.
         */
        private fun completeSuccess(
            completeCallback: UniffiForeignFutureCompleteRustBuffer,
            callbackData: Long,
            result: List<DelegationValidator>,
        ) {
            val uniffiLowerReturn = FfiConverterSequenceTypeDelegationValidator.lower(result)

            val uniffiDropReturn = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                uniffiLowerReturn,
                UniffiRustCallStatus.ByValue()
            )
            uniffiDropReturn.write()
            completeCallback.callback(callbackData, uniffiDropReturn)
        }

        /**
         * On failure the value slot carries an empty RustBuffer.ByValue(), so only callStatus
         * tells the caller what went wrong.
         */
        private fun completeError(
            completeCallback: UniffiForeignFutureCompleteRustBuffer,
            callbackData: Long,
            callStatus: UniffiRustCallStatus.ByValue,
        ) {
            val uniffiDropReturn = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                RustBuffer.ByValue(),
                callStatus
            )
            completeCallback.callback(callbackData, uniffiDropReturn)
        }
    }

    /**
     * Serves the Method1 slot: it lifts a sequence of DelegationValidator, calls saveValidators,
     * and completes with a void result.
     */
    object `saveValidators` : UniffiCallbackInterfaceGemStakeStoreMethod1 {
        override fun callback(
                uniffiHandle:Long,
                `validators`: RustBuffer.ByValue,
                uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
                uniffiCallbackData: Long,
                uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemStakeStore.handleMap.get(uniffiHandle)
            val makeCall = suspend { ->
                uniffiObj.`saveValidators`(
                    FfiConverterSequenceTypeDelegationValidator.lift(`validators`),
                )
            }
            val job = GlobalScope.launch {
                // For Unit-returning methods result is just Unit; passing it on keeps the same
                // launch-and-complete structure as the value-returning entries.
                val result = try {
                    makeCall()
                } catch (e: Exception) {
                    // Service errors are lowered as typed errors, anything else as an unexpected error message
                    if (e is GemServiceException) {
                        completeError(uniffiFutureCallback, uniffiCallbackData,
                            UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        completeError(uniffiFutureCallback, uniffiCallbackData,
                            UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                completeSuccess(uniffiFutureCallback, uniffiCallbackData, result)
            }

            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(job),
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }

        /**
         * result is ignored; success is signalled only by the default status inside a void result.
         */
        private fun completeSuccess(
            completeCallback: UniffiForeignFutureCompleteVoid,
            callbackData: Long,
            result: Unit,
        ) {

            val uniffiDropReturn = UniffiForeignFutureResultVoid.UniffiByValue(
                UniffiRustCallStatus.ByValue()
            )
            uniffiDropReturn.write()
            completeCallback.callback(callbackData, uniffiDropReturn)
        }

        private fun completeError(
            completeCallback: UniffiForeignFutureCompleteVoid,
            callbackData: Long,
            callStatus: UniffiRustCallStatus.ByValue,
        ) {
            // The void result struct takes only a status, so, unlike the RustBuffer variant, no
            // empty buffer has to accompany the error.
            val uniffiDropReturn = UniffiForeignFutureResultVoid.UniffiByValue(
                callStatus
            )
            completeCallback.callback(callbackData, uniffiDropReturn)
        }
    }

    /**
     * Serves the Method3 slot: it lifts a wallet id, an asset id and a StakeProviderType, calls
     * getDelegationIds, and completes with the ids lowered as a string sequence.
     */
    object `getDelegationIds` : UniffiCallbackInterfaceGemStakeStoreMethod3 {
        override fun callback(
                uniffiHandle:Long,
                `walletId`: RustBuffer.ByValue,
                `assetId`: RustBuffer.ByValue,
                `providerType`: RustBuffer.ByValue,
                uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
                uniffiCallbackData: Long,
                uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemStakeStore.handleMap.get(uniffiHandle)
            // walletId and assetId are both plain strings lifted in parameter order, so exchanging
            // the two RustBuffers would pass the wrong ids without any type error.
            val makeCall = suspend { ->
                uniffiObj.`getDelegationIds`(
                    FfiConverterString.lift(`walletId`),
                    FfiConverterString.lift(`assetId`),
                    FfiConverterTypeStakeProviderType.lift(`providerType`),
                )
            }
            val job = GlobalScope.launch {
                val result = try {
                    makeCall()
                } catch (e: Exception) {
                    // Service errors are lowered as typed errors, anything else as an unexpected error message
                    if (e is GemServiceException) {
                        completeError(uniffiFutureCallback, uniffiCallbackData,
                            UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        completeError(uniffiFutureCallback, uniffiCallbackData,
                            UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                completeSuccess(uniffiFutureCallback, uniffiCallbackData, result)
            }

            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(job),
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }

        private fun completeSuccess(
            completeCallback: UniffiForeignFutureCompleteRustBuffer,
            callbackData: Long,
            result: List<String>,
        ) {
            // FfiConverterSequenceString is the same converter deactivateValidators and
            // updateDelegations use to lift their id lists, so id lists are encoded the same way
            // in both directions.
            val uniffiLowerReturn = FfiConverterSequenceString.lower(result)

            val uniffiDropReturn = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                uniffiLowerReturn,
                UniffiRustCallStatus.ByValue()
            )
            uniffiDropReturn.write()
            completeCallback.callback(callbackData, uniffiDropReturn)
        }

        private fun completeError(
            completeCallback: UniffiForeignFutureCompleteRustBuffer,
            callbackData: Long,
            callStatus: UniffiRustCallStatus.ByValue,
        ) {
            val uniffiDropReturn = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                RustBuffer.ByValue(),
                callStatus
            )
            completeCallback.callback(callbackData, uniffiDropReturn)
        }
    }

    /**
     * Serves the Method2 slot: it lifts an asset id and a string sequence of validator ids, calls
     * deactivateValidators, and completes with a void result.
     */
    object `deactivateValidators` : UniffiCallbackInterfaceGemStakeStoreMethod2 {
        override fun callback(
                uniffiHandle:Long,
                `assetId`: RustBuffer.ByValue,
                `validatorIds`: RustBuffer.ByValue,
                uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
                uniffiCallbackData: Long,
                uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemStakeStore.handleMap.get(uniffiHandle)
            // validatorIds arrives as a single RustBuffer holding the whole sequence and becomes a
            // List<String> here; an empty sequence is lifted and passed on like any other.
            val makeCall = suspend { ->
                uniffiObj.`deactivateValidators`(
                    FfiConverterString.lift(`assetId`),
                    FfiConverterSequenceString.lift(`validatorIds`),
                )
            }
            val job = GlobalScope.launch {
                val result = try {
                    makeCall()
                } catch (e: Exception) {
                    // Service errors are lowered as typed errors, anything else as an unexpected error message
                    if (e is GemServiceException) {
                        completeError(uniffiFutureCallback, uniffiCallbackData,
                            UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        completeError(uniffiFutureCallback, uniffiCallbackData,
                            UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                // The void completion path is identical to saveValidators, so any change to how
                // void results are reported has to be made in every void entry.
                completeSuccess(uniffiFutureCallback, uniffiCallbackData, result)
            }

            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(job),
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }

        private fun completeSuccess(
            completeCallback: UniffiForeignFutureCompleteVoid,
            callbackData: Long,
            result: Unit,
        ) {

            val uniffiDropReturn = UniffiForeignFutureResultVoid.UniffiByValue(
                UniffiRustCallStatus.ByValue()
            )
            uniffiDropReturn.write()
            completeCallback.callback(callbackData, uniffiDropReturn)
        }

        private fun completeError(
            completeCallback: UniffiForeignFutureCompleteVoid,
            callbackData: Long,
            callStatus: UniffiRustCallStatus.ByValue,
        ) {
            val uniffiDropReturn = UniffiForeignFutureResultVoid.UniffiByValue(
                callStatus
            )
            completeCallback.callback(callbackData, uniffiDropReturn)
        }
    }

    /**
     * Serves the Method4 slot: it lifts a wallet id, a sequence of GemDelegationRecord and a
     * sequence of ids to delete, then passes all three to a single updateDelegations call.
     */
    object `updateDelegations` : UniffiCallbackInterfaceGemStakeStoreMethod4 {
        override fun callback(
                uniffiHandle:Long,
                `walletId`: RustBuffer.ByValue,
                `delegations`: RustBuffer.ByValue,
                `deleteIds`: RustBuffer.ByValue,
                uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
                uniffiCallbackData: Long,
                uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemStakeStore.handleMap.get(uniffiHandle)
            // Three RustBuffers are lifted here in order: one with FfiConverterString and two with
            // sequence converters, and each converter has to match the type the caller wrote into
            // its buffer.
            val makeCall = suspend { ->
                uniffiObj.`updateDelegations`(
                    FfiConverterString.lift(`walletId`),
                    FfiConverterSequenceTypeGemDelegationRecord.lift(`delegations`),
                    FfiConverterSequenceString.lift(`deleteIds`),
                )
            }
            val job = GlobalScope.launch {
                val result = try {
                    makeCall()
                } catch (e: Exception) {
                    // Service errors are lowered as typed errors, anything else as an unexpected error message
                    if (e is GemServiceException) {
                        completeError(uniffiFutureCallback, uniffiCallbackData,
                            UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        completeError(uniffiFutureCallback, uniffiCallbackData,
                            UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                // Completion carries no data, so the caller learns only whether the combined
                // update succeeded or which status code it failed with.
                completeSuccess(uniffiFutureCallback, uniffiCallbackData, result)
            }

            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFutureHandleMap.insert(job),
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }

        private fun completeSuccess(
            completeCallback: UniffiForeignFutureCompleteVoid,
            callbackData: Long,
            result: Unit,
        ) {

            val uniffiDropReturn = UniffiForeignFutureResultVoid.UniffiByValue(
                UniffiRustCallStatus.ByValue()
            )
            uniffiDropReturn.write()
            completeCallback.callback(callbackData, uniffiDropReturn)
        }

        private fun completeError(
            completeCallback: UniffiForeignFutureCompleteVoid,
            callbackData: Long,
            callStatus: UniffiRustCallStatus.ByValue,
        ) {
            val uniffiDropReturn = UniffiForeignFutureResultVoid.UniffiByValue(
                callStatus
            )
            completeCallback.callback(callbackData, uniffiDropReturn)
        }
    }

    /**
     * Slots are listed as free, clone, then Method0 through Method4, so deactivateValidators
     * (Method2) comes before getDelegationIds (Method3) even though the objects are declared in
     * the opposite order above.
     */
    internal var vtable = UniffiVTableCallbackInterfaceGemStakeStore.UniffiByValue(
        uniffiFree,
        uniffiClone,
        `getValidators`,
        `saveValidators`,
        `deactivateValidators`,
        `getDelegationIds`,
        `updateDelegations`,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // vtable is passed by value, so the slot order reaching the native library is fixed by
        // this constructor's parameter order.
        lib.uniffi_gemstone_fn_init_callback_vtable_gemstakestore(vtable)
    }
}
