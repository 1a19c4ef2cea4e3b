/*
 * Lets native code call a Kotlin GemSecureStore implementation through a table of callback
 * objects. Each of get, set and remove receives a handle and serialized arguments. It looks up the
 * Kotlin object in FfiConverterTypeGemSecureStore.handleMap and lifts the arguments with
 * FfiConverters. It then passes the call, a result writer and a GemServiceException lowering to
 * uniffiTraitInterfaceCallWithError. uniffiFree and uniffiClone act on the same handleMap entries,
 * and the native side only gets these callbacks once register has handed over the vtable.
 */
package uniffi.gemstone

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceGemSecureStore {
    internal object get : UniffiCallbackInterfaceGemSecureStoreMethod0 {
        override fun callback(
            uniffiHandle: Long,
            key: RustBuffer.ByValue,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The handle is resolved on every call, so the Kotlin object is whatever handleMap
            // holds for that handle at the moment of the call.
            val uniffiObj = FfiConverterTypeGemSecureStore.handleMap.get(uniffiHandle)
            // The call is wrapped in a lambda so that it runs inside
            // uniffiTraitInterfaceCallWithError, which also gets uniffiCallStatus and the error
            // lowering below.
            val makeCall = { ->
                uniffiObj.`get`(
                    FfiConverterString.lift(key),
                )
            }
            // A null result from get is valid; it is lowered as an optional string into the
            // caller-supplied uniffiOutReturn buffer.
            val writeReturn = { value: String? -> uniffiOutReturn.setValue(FfiConverterOptionalString.lower(value)) }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )
        }
    }

    internal object set : UniffiCallbackInterfaceGemSecureStoreMethod1 {
        override fun callback(
            uniffiHandle: Long,
            key: RustBuffer.ByValue,
            value: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeGemSecureStore.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.`set`(
                    FfiConverterString.lift(key),
                    FfiConverterString.lift(value),
                )
            }
            // set returns Unit, so nothing is written; uniffiOutReturn is a bare Pointer here, not
            // a RustBuffer.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )
        }
    }

    internal object remove : UniffiCallbackInterfaceGemSecureStoreMethod2 {
        override fun callback(
            uniffiHandle: Long,
            key: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeGemSecureStore.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.`remove`(
                    FfiConverterString.lift(key),
                )
            }
            // Like set, remove has no return value to write.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Drops this handle's entry from handleMap.
            FfiConverterTypeGemSecureStore.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            // Returns the handle produced by handleMap.clone for the same object.
            return FfiConverterTypeGemSecureStore.handleMap.clone(handle)
        }
    }

    /**
     * The callbacks are passed positionally: free, clone, then the methods in the order the native
     * side numbers them (Method0, Method1, Method2).
     */
    internal var vtable: UniffiVTableCallbackInterfaceGemSecureStore.UniffiByValue =
        UniffiVTableCallbackInterfaceGemSecureStore.UniffiByValue(
            uniffiFree,
            uniffiClone,
            get,
            set,
            remove,
        )

    internal fun register(lib: UniffiLib) {
        lib.uniffi_gemstone_fn_init_callback_vtable_gemsecurestore(vtable)
    }
}
