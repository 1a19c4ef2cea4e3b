/*
 * Lets native code use a Kotlin key-value preferences store. The vtable holds free, clone, get,
 * set, remove and clear, and register hands it to the library. Every method resolves its handle
 * through the converter's handle map and lifts its string arguments from RustBuffers. Get runs
 * through uniffiTraitInterfaceCall and writes its optional result to the out buffer. Set, remove
 * and clear use the error-aware variant with the GemServiceError converter and return nothing.
 */
package uniffi.gemstone

import com.sun.jna.Pointer

public object uniffiCallbackInterfaceGemPreferencesStore {
    /**
     * The slot order here must match the by-value vtable constructor: free, clone, then the four
     * methods.
     */
    internal var vtable: UniffiVTableCallbackInterfaceGemPreferencesStore.UniffiByValue =
        UniffiVTableCallbackInterfaceGemPreferencesStore.UniffiByValue(
            uniffiFree, uniffiClone,
            get,
            set,
            remove,
            clear,
        )

    internal fun register(lib: UniffiLib) {
        lib.uniffi_gemstone_fn_init_callback_vtable_gempreferencesstore(vtable)
    }

    public object get: UniffiCallbackInterfaceGemPreferencesStoreMethod0 {
        override fun callback(
            uniffiHandle: Long,
            key: RustBuffer.ByValue,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeGemPreferencesStore.handleMap.get(uniffiHandle)
            // The key is lifted from a RustBuffer into a Kotlin String before the store is called.
            fun makeCall() = uniffiObj.`get`(
                    FfiConverterString.lift(key),
                )
            fun writeReturn(uniffiReturnValue: String?) {
                // A missing key gives null, which the optional-string converter lowers so native
                // code can tell it apart from an empty value.
                uniffiOutReturn.setValue(FfiConverterOptionalString.lower(uniffiReturnValue))
            }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                ::makeCall,
                ::writeReturn,
            )
        }
    }

    public object set: UniffiCallbackInterfaceGemPreferencesStoreMethod1 {
        override fun callback(
            uniffiHandle: Long,
            key: RustBuffer.ByValue,
            `value`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeGemPreferencesStore.handleMap.get(uniffiHandle)
            fun makeCall() = uniffiObj.`set`(
                    FfiConverterString.lift(key),
                    FfiConverterString.lift(`value`),
                )
            fun writeReturn(uniffiReturnValue: Unit) {
            }
            // Unlike get, this call goes through the WithError variant, so GemServiceError thrown
            // by the store is lowered through its converter.
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                ::makeCall,
                ::writeReturn,
                FfiConverterTypeGemServiceError,
            )
        }
    }

    public object remove: UniffiCallbackInterfaceGemPreferencesStoreMethod2 {
        override fun callback(
            uniffiHandle: Long,
            key: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeGemPreferencesStore.handleMap.get(uniffiHandle)
            // Removes the entry for the lifted key, with errors reported the same way as for set.
            fun makeCall() = uniffiObj.remove(
                    FfiConverterString.lift(key),
                )
            fun writeReturn(uniffiReturnValue: Unit) {
            }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                ::makeCall,
                ::writeReturn,
                FfiConverterTypeGemServiceError,
            )
        }
    }

    public object clear: UniffiCallbackInterfaceGemPreferencesStoreMethod3 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeGemPreferencesStore.handleMap.get(uniffiHandle)
            // Takes no key and returns Unit, so writeReturn is empty.
            fun makeCall() = uniffiObj.clear()
            fun writeReturn(uniffiReturnValue: Unit) {
            }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                ::makeCall,
                ::writeReturn,
                FfiConverterTypeGemServiceError,
            )
        }
    }

    public object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Releases the store entry for this handle.
            FfiConverterTypeGemPreferencesStore.handleMap.remove(handle)
        }
    }

    public object uniffiClone: UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)override fun callback(handle: Long): Long {
            // Returns a new handle to the same store object.
            return FfiConverterTypeGemPreferencesStore.handleMap.clone(handle)
        }
    }
}
