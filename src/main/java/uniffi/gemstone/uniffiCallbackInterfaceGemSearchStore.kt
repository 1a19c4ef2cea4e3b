/*
 * Exposes a Kotlin GemSearchStore implementation to native code as a callback vtable. Native code
 * passes a handle; each method object looks up the Kotlin object for that handle in
 * FfiConverterTypeGemSearchStore.handleMap, converts the buffers into Kotlin values, and runs the
 * suspend call in a coroutine. The callback returns before that call finishes; the outcome is
 * reported later through uniffiFutureCallback along with uniffiCallbackData. register must run
 * before native code can reach any of these entries, and handles stay valid until uniffiFree
 * removes them.
 */
package uniffi.gemstone

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// The ForeignCallback that is passed to Rust.
internal object uniffiCallbackInterfaceGemSearchStore {
    /**
     * Runs setAssets on the store registered under uniffiHandle and reports completion through the
     * future callback instead of a return value.
     */
    internal object setAssets : UniffiCallbackInterfaceGemSearchStoreMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `key`: RustBuffer.ByValue,
            `assetIds`: RustBuffer.ByValue,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
            `uniffiCallbackData`: Long,
            `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The lookup happens on the calling thread, before the coroutine starts, so the store
            // is resolved while the handle is known to be live.
            val uniffiObj = FfiConverterTypeGemSearchStore.handleMap.get(`uniffiHandle`)
            // Arguments are lifted inside the suspend lambda, so conversion errors surface in the
            // coroutine's catch and not on the native caller's thread.
            val makeCall = suspend {
                uniffiObj.`setAssets`(
                    FfiConverterString.lift(`key`),
                    FfiConverterSequenceTypeAssetId.lift(`assetIds`)
                )
            }
            // A default-constructed status marks success; write() is called before the struct is
            // handed over so that the status is in place when the callback reads it.
            val uniffiHandleSuccess = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                `uniffiFutureCallback`.callback(`uniffiCallbackData`, uniffiResult)
            }
            // The error path completes the same future with the given status instead of the
            // default one, so exactly one of the two lambdas fires per call.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(callStatus)
                uniffiResult.write()
                `uniffiFutureCallback`.callback(`uniffiCallbackData`, uniffiResult)
            }
            // The call runs in GlobalScope, so it is tied to no Kotlin lifecycle and finishes or
            // fails on its own. Only the future callback tells native code that it is done.
            val job = GlobalScope.launch {
                val result = try {
                    makeCall()
                } catch (e: Exception) {
                    // Status code 1 carries the declared error, 2 an unexpected one
                    if (e is GemServiceException) {
                        uniffiHandleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        // For example, an IllegalStateException("x") is sent as code 2 with the
                        // text "java.lang.IllegalStateException: x" lowered into the buffer.
                        uniffiHandleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    // This return skips uniffiHandleSuccess, so a failed call never completes the
                    // future twice.
                    return@launch
                }
                uniffiHandleSuccess(result)
            }
            // The job is stored under a new handle in uniffiForeignFutureHandleMap, which keeps a
            // reference to it that native code can name later.
            val handle = uniffiForeignFutureHandleMap.insert(job)
            // The job's handle and uniffiForeignFutureDroppedCallbackImpl are written into the
            // caller's out-struct, so native code can hand that handle back if it drops the
            // future.
            `uniffiOutDroppedCallback`.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(handle, uniffiForeignFutureDroppedCallbackImpl)
            )
        }
    }

    /**
     * Same flow as setAssets, except that the second buffer is lifted as a sequence of PerpetualId
     * and passed to setPerpetuals.
     */
    internal object setPerpetuals : UniffiCallbackInterfaceGemSearchStoreMethod1 {
        override fun callback(
            `uniffiHandle`: Long,
            `key`: RustBuffer.ByValue,
            `perpetualIds`: RustBuffer.ByValue,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
            `uniffiCallbackData`: Long,
            `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemSearchStore.handleMap.get(`uniffiHandle`)
            val makeCall = suspend {
                uniffiObj.`setPerpetuals`(
                    FfiConverterString.lift(`key`),
                    FfiConverterSequenceTypePerpetualId.lift(`perpetualIds`)
                )
            }
            val uniffiHandleSuccess = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                `uniffiFutureCallback`.callback(`uniffiCallbackData`, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(callStatus)
                uniffiResult.write()
                `uniffiFutureCallback`.callback(`uniffiCallbackData`, uniffiResult)
            }
            val job = GlobalScope.launch {
                val result = try {
                    makeCall()
                } catch (e: Exception) {
                    // Status code 1 carries the declared error, 2 an unexpected one
                    if (e is GemServiceException) {
                        uniffiHandleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        uniffiHandleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                uniffiHandleSuccess(result)
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            `uniffiOutDroppedCallback`.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(handle, uniffiForeignFutureDroppedCallbackImpl)
            )
        }
    }

    /**
     * Same flow as setAssets, except that the second buffer is lifted as a sequence of AssetList
     * and passed to setLists.
     */
    internal object setLists : UniffiCallbackInterfaceGemSearchStoreMethod2 {
        override fun callback(
            `uniffiHandle`: Long,
            `key`: RustBuffer.ByValue,
            `lists`: RustBuffer.ByValue,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
            `uniffiCallbackData`: Long,
            `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemSearchStore.handleMap.get(`uniffiHandle`)
            val makeCall = suspend {
                uniffiObj.`setLists`(
                    FfiConverterString.lift(`key`),
                    FfiConverterSequenceTypeAssetList.lift(`lists`)
                )
            }
            val uniffiHandleSuccess = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                `uniffiFutureCallback`.callback(`uniffiCallbackData`, uniffiResult)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(callStatus)
                uniffiResult.write()
                `uniffiFutureCallback`.callback(`uniffiCallbackData`, uniffiResult)
            }
            val job = GlobalScope.launch {
                val result = try {
                    makeCall()
                } catch (e: Exception) {
                    // Status code 1 carries the declared error, 2 an unexpected one
                    if (e is GemServiceException) {
                        uniffiHandleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        uniffiHandleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                uniffiHandleSuccess(result)
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            `uniffiOutDroppedCallback`.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(handle, uniffiForeignFutureDroppedCallbackImpl)
            )
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(`handle`: Long) {
            // Drops the map's entry for this handle. Any method callback that later uses the same
            // handle fails at its handleMap lookup.
            FfiConverterTypeGemSearchStore.handleMap.remove(`handle`)
        }
    }
    internal object uniffiClone: UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(`handle`: Long): Long {
            // Returns a new handle for the same store, so native code can hold two references and
            // free each one separately.
            return FfiConverterTypeGemSearchStore.handleMap.clone(`handle`)
        }
    }

    /**
     * The order of the entries (free, clone, then setAssets, setPerpetuals, setLists) must match
     * the field order of UniffiVTableCallbackInterfaceGemSearchStore, because native code calls
     * the entries by position.
     */
    internal var vtable = UniffiVTableCallbackInterfaceGemSearchStore.UniffiByValue(
        uniffiFree,
        uniffiClone,
        `setAssets`,
        `setPerpetuals`,
        `setLists`,
    )

    // Register the callback interface
    internal fun register(lib: UniffiLib) { lib.uniffi_gemstone_fn_init_callback_vtable_gemsearchstore(vtable) }
}
