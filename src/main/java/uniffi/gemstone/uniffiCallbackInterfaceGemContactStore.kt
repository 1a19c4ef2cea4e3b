/*
 * Lets native code call a Kotlin GemContactStore implementation through a table of callback
 * objects. Each method callback looks up the Kotlin store by its handle and starts a coroutine.
 * That coroutine converts the native buffers into Kotlin values, runs the suspend method, and
 * reports the outcome through the supplied completion callback along with the caller's callback
 * data. Before returning, each callback hands back a handle to the running job, paired with the
 * dropped-callback implementation. The vtable collects the free, clone and method callbacks, and
 * register passes it to the library.
 */
package uniffi.gemstone

import kotlinx.coroutines.launch

/**
 * Holds no state of its own: the stores live in FfiConverterTypeGemContactStore.handleMap, and
 * every callback here reaches them only through a handle.
 */
internal object uniffiCallbackInterfaceGemContactStore {
    internal object uniffiClone: UniffiCallbackInterfaceClone {
        /**
         * Returns whatever handle the map's clone produces for this entry, without touching the
         * store object itself.
         */
        override fun callback(handle: Long): Long {
            return FfiConverterTypeGemContactStore.handleMap.clone(handle)
        }
    }
    
    internal object uniffiFree: UniffiCallbackInterfaceFree {
        /**
         * Drops this handle's entry from the same map that the method callbacks read with get.
         */
        override fun callback(handle: Long) {
            FfiConverterTypeGemContactStore.handleMap.remove(handle)
        }
    }
    
    internal object saveContact: UniffiCallbackInterfaceGemContactStoreMethod1 {
        /**
         * Returns as soon as the coroutine is launched; the save finishes later and its outcome
         * arrives through uniffiFutureCallback, not through this function's return.
         */
        override fun callback(uniffiHandle: Long,
            contact: RustBuffer.ByValue,
            addresses: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The store is resolved here, synchronously, before anything is launched; only the
            // argument conversion and the call itself run inside the coroutine.
            val uniffiObj = FfiConverterTypeGemContactStore.handleMap.get(uniffiHandle)
            // Lifting happens inside this lambda, so a conversion failure is thrown inside the try
            // below and is reported like any other non-service exception, with status code 2.
            val makeCall = suspend {
                uniffiObj.saveContact(
                    FfiConverterTypeContact.lift(contact),
                    FfiConverterSequenceTypeContactAddress.lift(addresses),
                )
            }

            // A default UniffiRustCallStatus.ByValue() carries the success status; write() copies
            // the structure's fields to native memory before it is handed over.
            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    uniffiResult,
                )
            }

            // The failure status built in the catch block is passed through unchanged, wrapped in
            // the void result structure.
            val uniffiHandleError = { status: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(status),
                )
            }

            // GlobalScope ties the job to no lifecycle; with no dispatcher in the context it runs
            // on Dispatchers.Default, so the store's method may run on a different thread from the
            // caller.
            val job = kotlinx.coroutines.GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: kotlin.Exception) {
                    // Declared errors are lowered with their converter, anything else is reported as unexpected
                    if (e is GemServiceException) {
                        // Example: a GemServiceException thrown by saveContact produces status
                        // code 1, with the error lowered by FfiConverterTypeGemServiceError.
                        uniffiHandleError(UniffiRustCallStatus.create(1, FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        // Any other kotlin.Exception is described only by its toString() text,
                        // lowered as a string; Throwables that are not Exceptions are not caught
                        // here.
                        uniffiHandleError(UniffiRustCallStatus.create(2, FfiConverterString.lower(e.toString())))
                    }
                    // Returning from the launch block keeps the success path from also firing, so
                    // the completion callback runs once per call.
                    return@launch
                }
                uniffiHandleSuccess(returnValue)
            }
            // This handle identifies the launched job and differs from the uniffiHandle parameter
            // that selected the store; the local declaration shadows that parameter from here on.
            val uniffiHandle = uniffiForeignFutureHandleMap.insert(job)
            // The out-parameter is filled after launch, so the coroutine may already have
            // completed by the time native code receives the job handle.
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiHandle,
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }

    /**
     * Same flow as saveContact, with a third buffer lifted as a list of address ids to delete.
     */
    internal object updateContact: UniffiCallbackInterfaceGemContactStoreMethod2 {
        override fun callback(uniffiHandle: Long,
            contact: RustBuffer.ByValue,
            addresses: RustBuffer.ByValue,
            deleteAddressIds: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemContactStore.handleMap.get(uniffiHandle)
            // All three buffers are lifted in order inside the coroutine; an exception from any of
            // them ends the call with status code 2 before updateContact runs.
            val makeCall = suspend {
                uniffiObj.updateContact(
                    FfiConverterTypeContact.lift(contact),
                    FfiConverterSequenceTypeContactAddress.lift(addresses),
                    FfiConverterSequenceString.lift(deleteAddressIds),
                )
            }

            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    uniffiResult,
                )
            }

            val uniffiHandleError = { status: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(status),
                )
            }

            val job = kotlinx.coroutines.GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: kotlin.Exception) {
                    // Declared errors are lowered with their converter, anything else is reported as unexpected
                    if (e is GemServiceException) {
                        uniffiHandleError(UniffiRustCallStatus.create(1, FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        uniffiHandleError(UniffiRustCallStatus.create(2, FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                uniffiHandleSuccess(returnValue)
            }
            val uniffiHandle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiHandle,
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }

    }

    /**
     * Same flow as saveContact, but with a single string argument lifted from contactId.
     */
    internal object deleteContact: UniffiCallbackInterfaceGemContactStoreMethod3 {
        override fun callback(uniffiHandle: Long,
            contactId: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemContactStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.deleteContact(
                    FfiConverterString.lift(contactId),
                )
            }

            val uniffiHandleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    uniffiResult,
                )
            }

            val uniffiHandleError = { status: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(status),
                )
            }

            val job = kotlinx.coroutines.GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: kotlin.Exception) {
                    // Declared errors are lowered with their converter, anything else is reported as unexpected
                    if (e is GemServiceException) {
                        uniffiHandleError(UniffiRustCallStatus.create(1, FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        uniffiHandleError(UniffiRustCallStatus.create(2, FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                uniffiHandleSuccess(returnValue)
            }
            val uniffiHandle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiHandle,
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }

    /**
     * Unlike the other methods, this one returns data, so its completion callback carries a
     * RustBuffer as well as a status.
     */
    internal object getAddresses: UniffiCallbackInterfaceGemContactStoreMethod0 {
        override fun callback(uniffiHandle: Long,
            contactId: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemContactStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.getAddresses(
                    FfiConverterString.lift(contactId),
                )
            }

            // The returned list is lowered into a new buffer, which is sent to native code inside
            // the result structure along with a success status.
            val uniffiHandleSuccess = { returnValue: List<ContactAddress> ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterSequenceTypeContactAddress.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    uniffiResult,
                )
            }

            // On failure an empty RustBuffer.ByValue() fills the value slot, so native code still
            // receives a complete result structure whose status carries the error.
            val uniffiHandleError = { status: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        status,
                    )
                )
            }

            val job = kotlinx.coroutines.GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: kotlin.Exception) {
                    // Declared errors are lowered with their converter, anything else is reported as unexpected
                    if (e is GemServiceException) {
                        uniffiHandleError(UniffiRustCallStatus.create(1, FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        uniffiHandleError(UniffiRustCallStatus.create(2, FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                uniffiHandleSuccess(returnValue)
            }
            val uniffiHandle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiHandle,
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }

    /**
     * Arguments are positional, so their order decides which slot each callback fills: free,
     * clone, getAddresses, saveContact, updateContact, deleteContact; getAddresses implements
     * Method0 although it is declared last above.
     */
    internal var vtable = UniffiVTableCallbackInterfaceGemContactStore.UniffiByValue(
        uniffiFree,
        uniffiClone,
        getAddresses,
        saveContact,
        updateContact,
        deleteContact,
    )

    /**
     * Passes the vtable as it stands when register is called; because vtable is a var, a later
     * reassignment is not seen by an earlier registration.
     */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_gemstone_fn_init_callback_vtable_gemcontactstore(vtable)
    }
}
