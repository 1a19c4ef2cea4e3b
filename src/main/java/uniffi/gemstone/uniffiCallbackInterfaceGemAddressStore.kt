/*
 * Bridges the Rust side's calls on a foreign address-name store to a Kotlin GemAddressStore
 * implementation. The Rust side gets a vtable through register and calls back with an object
 * handle, which each method resolves through FfiConverterTypeGemAddressStore.handleMap. Each store
 * method converts its Rust buffers into Kotlin values and runs the suspend call in a coroutine,
 * returning at once. It later reports the outcome through the supplied completion callback. The
 * launched job is stored in uniffiForeignFutureHandleMap, and its handle is returned with a
 * dropped-callback hook so the Rust side can signal when it no longer wants the result.
 */
package uniffi.gemstone

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object uniffiCallbackInterfaceGemAddressStore {
    /**
     * Gives the Rust side a second handle for the same Kotlin object by asking handleMap to clone
     * the incoming handle.
     */
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(
            handle: Long,
        ): Long =
            FfiConverterTypeGemAddressStore.handleMap.clone(handle)
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(
            handle: Long,
        ) {
            // Drops the handle's entry, so a later get with this handle cannot resolve the object.
            FfiConverterTypeGemAddressStore.handleMap.remove(handle)
        }
    }

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_gemstone_fn_init_callback_vtable_gemaddressstore(this.vtable)
    }

    /**
     * The struct is built positionally, so the entries must stay in this order (free, clone, then
     * the three store methods) to match the vtable's field layout.
     */
    internal var vtable = UniffiVTableCallbackInterfaceGemAddressStore.UniffiByValue(
        uniffiCallbackInterfaceGemAddressStore.uniffiFree,
        uniffiCallbackInterfaceGemAddressStore.uniffiClone,
        uniffiCallbackInterfaceGemAddressStore.getAddressName,
        uniffiCallbackInterfaceGemAddressStore.saveAddressNames,
        uniffiCallbackInterfaceGemAddressStore.deleteAddressNames,
    )

    internal object getAddressName : UniffiCallbackInterfaceGemAddressStoreMethod0 {
        override fun callback(
            uniffiHandle: Long,
            chain: RustBuffer.ByValue,
            address: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The handle comes from the Rust side and must be one handleMap still holds.
            val uniffiObj = FfiConverterTypeGemAddressStore.handleMap.get(uniffiHandle)
            // The buffers are lifted into Strings inside the lambda, so conversion happens in the
            // coroutine when the call actually runs.
            val makeCall = suspend { uniffiObj.`getAddressName`(
                FfiConverterString.lift(chain),
                FfiConverterString.lift(address),
            ) }
            // A null AddressName is passed through the optional converter, so "not found" reaches
            // Rust as an absent value rather than an error.
            val handleSuccess = fun(value: AddressName?) {
                val result = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterOptionalTypeAddressName.lower(value),
                    UniffiRustCallStatus.ByValue()
                )
                // The result struct's fields are written to its native memory before the struct is
                // passed back through the callback.
                result.write()
                uniffiFutureCallback.callback(uniffiCallbackData, result)
            }
            // On failure the return slot carries an empty RustBuffer, and only callStatus tells
            // the Rust side what went wrong.
            val handleError = fun(callStatus: UniffiRustCallStatus.ByValue) {
                uniffiFutureCallback.callback(uniffiCallbackData, UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    RustBuffer.ByValue(),
                    callStatus
                ))
            }

            // The callback returns to Rust before the store call finishes, and uniffiCallbackData
            // is handed back unchanged so Rust can match the completion to its request.
            val job = GlobalScope.launch {
                // The catch branch ends in return@launch and so has type Nothing, which makes
                // returnValue take the store method's return type.
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    // Service errors are reported with code 1, anything else as an unexpected error with code 2
                    if (e is GemServiceException) {
                        handleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        handleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    // Leaving here keeps handleSuccess from also firing, so each call completes
                    // exactly once on this path.
                    return@launch
                }
                handleSuccess(returnValue)
            }

            // Keeping the job in the handle map lets the dropped callback find it by the returned
            // handle.
            val foreignFuture = uniffiForeignFutureHandleMap.insert(job)
            // The out-parameter is how the handle and the drop hook reach the Rust side, since
            // callback itself returns nothing.
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    foreignFuture,
                    uniffiForeignFutureDroppedCallbackImpl,
                ),
            )
        }
    }

    /**
     * Follows the same launch-and-complete flow as getAddressName, but the completion carries no
     * value, only a status.
     */
    internal object saveAddressNames : UniffiCallbackInterfaceGemAddressStoreMethod1 {
        override fun callback(
            uniffiHandle: Long,
            updates: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemAddressStore.handleMap.get(uniffiHandle)
            val makeCall = suspend { uniffiObj.`saveAddressNames`(
                FfiConverterSequenceTypeGemAddressNameUpdate.lift(updates),
            ) }
            // Success is signalled with a default call status only, because saveAddressNames
            // returns Unit.
            val handleSuccess = fun(value: Unit) {
                val result = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue()
                )
                result.write()
                uniffiFutureCallback.callback(uniffiCallbackData, result)
            }
            val handleError = fun(callStatus: UniffiRustCallStatus.ByValue) {
                // Unlike the string-returning method, there is no return buffer to fill, so the
                // error result wraps just the status.
                uniffiFutureCallback.callback(uniffiCallbackData, UniffiForeignFutureResultVoid.UniffiByValue(
                    callStatus
                ))
            }

            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    // Service errors are reported with code 1, anything else as an unexpected error with code 2
                    if (e is GemServiceException) {
                        handleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        handleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                handleSuccess(returnValue)
            }

            val foreignFuture = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    foreignFuture,
                    uniffiForeignFutureDroppedCallbackImpl,
                ),
            )
        }
    }

    /**
     * Same flow as saveAddressNames, applied to deletion of a list of address names.
     */
    internal object deleteAddressNames : UniffiCallbackInterfaceGemAddressStoreMethod2 {
        override fun callback(
            uniffiHandle: Long,
            names: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemAddressStore.handleMap.get(uniffiHandle)
            val makeCall = suspend { uniffiObj.`deleteAddressNames`(
                FfiConverterSequenceTypeAddressName.lift(names),
            ) }
            val handleSuccess = fun(value: Unit) {
                val result = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue()
                )
                result.write()
                uniffiFutureCallback.callback(uniffiCallbackData, result)
            }
            val handleError = fun(callStatus: UniffiRustCallStatus.ByValue) {
                uniffiFutureCallback.callback(uniffiCallbackData, UniffiForeignFutureResultVoid.UniffiByValue(
                    callStatus
                ))
            }

            // For example, a GemServiceException thrown during deletion completes with status code
            // 1 and the lowered service error. An IllegalStateException completes with code 2 and
            // its toString text.
            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    // Service errors are reported with code 1, anything else as an unexpected error with code 2
                    if (e is GemServiceException) {
                        handleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        handleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                handleSuccess(returnValue)
            }

            // The job is registered only after launch, so a fast store call may complete before
            // Rust receives the drop hook.
            val foreignFuture = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    foreignFuture,
                    uniffiForeignFutureDroppedCallbackImpl,
                ),
            )
        }
    }
}
