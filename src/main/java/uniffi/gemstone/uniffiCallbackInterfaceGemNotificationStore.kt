/*
 * Lets native code call a Kotlin GemNotificationStore through a table of callback objects. For
 * each method, the native side passes a handle, raw arguments, a completion callback and callback
 * data. The callback looks up the Kotlin object in FfiConverterTypeGemNotificationStore.handleMap,
 * lifts the arguments and runs the suspend method. It then reports either a result struct or an
 * error status back through the completion callback. The free and clone entries keep handleMap in
 * step with the native side's references, so register must pass the table over before any of these
 * calls can arrive.
 */
package uniffi.gemstone

// VTable and callback implementations for the GemNotificationStore callback interface
internal object uniffiCallbackInterfaceGemNotificationStore {
    /**
     * Each method object has the same flow; only the argument lifting and the result type differ.
     */
    internal object saveNotifications : UniffiCallbackInterfaceGemNotificationStoreMethod0 {
        override fun callback(
            uniffiHandle: Long,
            `notifications`: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // Resolves the handle to the Kotlin object before any suspend work starts.
            val uniffiObj = FfiConverterTypeGemNotificationStore.handleMap.get(uniffiHandle)
            // A suspend lambda, so arguments are lifted and the method runs only when the async
            // helper starts it.
            val makeCall = suspend {
                uniffiObj.`saveNotifications`(
                    FfiConverterSequenceTypeInAppNotification.lift(`notifications`),
                )
            }
            // On success there is no value to return, so the result holds only a freshly built
            // status; write() copies its fields to native memory before the native callback reads
            // it.
            val uniffiHandleSuccess = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // The error path hands the status it receives straight back with the same callback
            // data.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(callStatus),
                )
            }
            // Runs makeCall and routes its outcome to one of the two handlers; a thrown
            // GemServiceException is lowered by FfiConverterTypeGemServiceError into the error
            // status.
            uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                uniffiHandleSuccess,
                uniffiHandleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
                uniffiOutDroppedCallback,
            )
        }
    }

    /**
     * walletId arrives as a buffer and is lifted with FfiConverterTypeWalletId; createdBefore
     * arrives as a Long and passes through FfiConverterLong.
     */
    internal object markNotificationsRead : UniffiCallbackInterfaceGemNotificationStoreMethod1 {
        override fun callback(
            uniffiHandle: Long,
            `walletId`: RustBuffer.ByValue,
            `createdBefore`: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemNotificationStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`markNotificationsRead`(
                    FfiConverterTypeWalletId.lift(`walletId`),
                    FfiConverterLong.lift(`createdBefore`),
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
                    UniffiForeignFutureResultVoid.UniffiByValue(callStatus),
                )
            }
            uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                uniffiHandleSuccess,
                uniffiHandleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
                uniffiOutDroppedCallback,
            )
        }
    }

    /**
     * Completes through the I8 callback because the Boolean result crosses as a byte.
     */
    internal object hasUnreadNotifications : UniffiCallbackInterfaceGemNotificationStoreMethod2 {
        override fun callback(
            uniffiHandle: Long,
            `walletId`: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteI8,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemNotificationStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`hasUnreadNotifications`(
                    FfiConverterTypeWalletId.lift(`walletId`),
                )
            }
            // The Boolean is lowered with FfiConverterBoolean and stored beside the status in the
            // result struct.
            val uniffiHandleSuccess = { returnValue: kotlin.Boolean ->
                val uniffiResult = UniffiForeignFutureResultI8.UniffiByValue(
                    FfiConverterBoolean.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // On error the value slot is filled with 0, and the status carries the failure.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultI8.UniffiByValue(0, callStatus),
                )
            }
            uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                uniffiHandleSuccess,
                uniffiHandleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
                uniffiOutDroppedCallback,
            )
        }
    }

    /**
     * Drops the handle's entry from handleMap when the native side releases it.
     */
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeGemNotificationStore.handleMap.remove(handle)
        }
    }

    /**
     * Returns a new handle from handleMap for the same Kotlin object, so both handles can later be
     * freed separately.
     */
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeGemNotificationStore.handleMap.clone(handle)
        }
    }

    // Field order must match the native vtable struct: free, clone, then the methods.
    internal var vtable = UniffiVTableCallbackInterfaceGemNotificationStore.UniffiByValue(
        uniffiFree,
        uniffiClone,
        saveNotifications,
        markNotificationsRead,
        hasUnreadNotifications,
    )

    // Registers the vtable with the native library; called once from UniffiLib's init.
    internal fun register(lib: UniffiLib) {
        // Hands the vtable to the native init function; until then native code has no table to
        // call through.
        lib.uniffi_gemstone_fn_init_callback_vtable_gemnotificationstore(vtable)
    }
}
