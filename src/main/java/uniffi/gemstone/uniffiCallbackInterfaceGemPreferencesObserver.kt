/*
 * Lets native code notify a Kotlin preferences observer. The vtable of free, clone and
 * onPreferencesChanged is registered with the library. Each notification resolves its handle
 * through the converter's handle map, then runs the observer inside uniffiTraitInterfaceCall,
 * which receives the caller's status struct.
 */
package uniffi.gemstone

import com.sun.jna.Pointer

public object uniffiCallbackInterfaceGemPreferencesObserver {
    internal var vtable: UniffiVTableCallbackInterfaceGemPreferencesObserver.UniffiByValue =
        UniffiVTableCallbackInterfaceGemPreferencesObserver.UniffiByValue(
            uniffiFree, uniffiClone,
            onPreferencesChanged,
        )

    internal fun register(lib: UniffiLib) {
        lib.uniffi_gemstone_fn_init_callback_vtable_gempreferencesobserver(vtable)
    }

    public object onPreferencesChanged: UniffiCallbackInterfaceGemPreferencesObserverMethod0 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeGemPreferencesObserver.handleMap.get(uniffiHandle)
            fun makeCall() = uniffiObj.onPreferencesChanged()
            // The observer returns Unit, so nothing is written to the out pointer.
            fun writeReturn(uniffiReturnValue: Unit) {
            }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                ::makeCall,
                ::writeReturn,
            )
        }
    }

    public object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Drops the observer entry for this handle.
            FfiConverterTypeGemPreferencesObserver.handleMap.remove(handle)
        }
    }

    public object uniffiClone: UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)override fun callback(handle: Long): Long {
            // Returns a new handle to the same observer.
            return FfiConverterTypeGemPreferencesObserver.handleMap.clone(handle)
        }
    }
}
