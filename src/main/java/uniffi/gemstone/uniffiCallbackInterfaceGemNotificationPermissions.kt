/*
 * Bridges native calls into a Kotlin GemNotificationPermissions implementation, which is stored in
 * FfiConverterTypeGemNotificationPermissions.handleMap and addressed by Long handles. Each nested
 * object handles one vtable slot: it resolves the handle and then either frees it, clones it or
 * runs a method. The synchronous result goes back through an out-parameter, and the async result
 * goes back through a completion callback. register passes the assembled vtable to the library.
 */
package uniffi.gemstone

import com.sun.jna.ptr.ByteByReference

// Callback implementations that Rust calls into for GemNotificationPermissions.
internal object uniffiCallbackInterfaceGemNotificationPermissions {
    /**
     * Runs when the native side releases a handle; removing it from handleMap ends that handle's
     * lookups.
     */
    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeGemNotificationPermissions.handleMap.remove(handle)
        }
    }

    /**
     * Gives the native side a separate handle, from handleMap.clone, for the same Kotlin object.
     */
    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeGemNotificationPermissions.handleMap.clone(handle)
        }
    }

    internal object isAvailable: UniffiCallbackInterfaceGemNotificationPermissionsMethod0 {
        override fun callback(
                uniffiHandle: Long,
                uniffiOutReturn: ByteByReference,
                uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeGemNotificationPermissions.handleMap.get(uniffiHandle)
            val makeCall = { ->
                    uniffiObj.isAvailable()
            }
            // The Boolean is lowered to a byte and stored in the caller-supplied out-parameter.
            val writeReturn = { value: kotlin.Boolean -> uniffiOutReturn.setValue(FfiConverterBoolean.lower(value)) }
            // Runs makeCall, passes its value to writeReturn and reports through uniffiCallStatus.
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn
            )
        }
    }

    internal object requestPermissionsOrOpenSettings: UniffiCallbackInterfaceGemNotificationPermissionsMethod1 {
        override fun callback(
            uniffiHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteI8,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct
        ) {
            val uniffiObj = FfiConverterTypeGemNotificationPermissions.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                    uniffiObj.requestPermissionsOrOpenSettings()
            }
            // The status is a fresh default ByValue; write() copies the struct fields to native
            // memory before the callback reads them.
            val uniffiHandleSuccess = { returnValue: kotlin.Boolean ->
                val uniffiResult = UniffiForeignFutureResultI8.UniffiByValue(
                    FfiConverterBoolean.lower(returnValue),
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // On failure the byte is a 0 placeholder; the error is carried in callStatus.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultI8.UniffiByValue(
                        0.toByte(),
                        callStatus
                    )
                )
            }
            // Runs the call in a coroutine; the returned struct lets Rust cancel it when the future is dropped
            uniffiOutDroppedCallback.uniffiSetValue(
                uniffiTraitInterfaceCallAsyncWithError(
                    makeCall,
                    uniffiHandleSuccess,
                    uniffiHandleError,
                    { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) }
                )
            )
        }
    }

    // Function table handed to Rust when the callback interface is registered.
    internal var vtable: UniffiVTableCallbackInterfaceGemNotificationPermissions.UniffiByValue = UniffiVTableCallbackInterfaceGemNotificationPermissions.UniffiByValue(
        uniffiFree,
        uniffiClone,
        isAvailable,
        requestPermissionsOrOpenSettings,
    )

    /**
     * Hands the vtable to the native library so it can call these slots.
     */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_gemstone_fn_init_callback_vtable_gemnotificationpermissions(vtable)
    }
}
