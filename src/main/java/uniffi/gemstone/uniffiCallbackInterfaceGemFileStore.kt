/*
 * Exposes a Kotlin GemFileStore implementation to Rust through a table of JNA callbacks, with Rust
 * holding only a Long handle to it. Each method callback looks the Kotlin object up in
 * FfiConverterTypeGemFileStore.handleMap, lifts the Rust-buffer arguments into Kotlin values, runs
 * the method and lowers the result into the out parameter. The callbacks are gathered into vtable,
 * which register must hand to the library before Rust can dispatch to any of them. uniffiFree and
 * uniffiClone keep the handle map in step with the references Rust holds.
 */
package uniffi.gemstone

import com.sun.jna.Pointer
import com.sun.jna.ptr.ByteByReference

// The ForeignCallback that is passed to Rust.
internal object uniffiCallbackInterfaceGemFileStore {
    /**
     * Rust calls this for saveFile: the data buffer is lifted to a ByteArray and extension to a
     * String, and the returned String is lowered back into the out RustBuffer.
     */
    internal object saveFile : UniffiCallbackInterfaceGemFileStoreMethod0 {
        override fun callback(
            uniffiHandle: Long,
            `data`: RustBuffer.ByValue,
            `extension`: RustBuffer.ByValue,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeGemFileStore.handleMap.get(uniffiHandle)
            // Arguments are lifted inside the lambda, not before it, so their conversion runs
            // under the same call-status handling as the method itself.
            val makeCall = {
                val uniffiResult = uniffiObj.saveFile(
                    FfiConverterByteArray.lift(`data`),
                    FfiConverterString.lift(`extension`),
                )
                uniffiResult
            }
            val writeReturn = { value: String -> uniffiOutReturn.setValue(FfiConverterString.lower(value)) }
            // On success writeReturn stores the result in uniffiOutReturn; a GemServiceException
            // is lowered with FfiConverterTypeGemServiceError into the call status, so Rust
            // receives it as the declared error instead of a return value.
            uniffiTraitInterfaceCallWithError(uniffiCallStatus, makeCall, writeReturn) { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) }
        }
    }

    /**
     * Same flow as saveFile, except that the second argument is passed on as fileName rather than
     * as an extension.
     */
    internal object saveNamedFile : UniffiCallbackInterfaceGemFileStoreMethod1 {
        override fun callback(
            uniffiHandle: Long,
            `data`: RustBuffer.ByValue,
            `fileName`: RustBuffer.ByValue,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeGemFileStore.handleMap.get(uniffiHandle)
            val makeCall = {
                val uniffiResult = uniffiObj.saveNamedFile(
                    FfiConverterByteArray.lift(`data`),
                    FfiConverterString.lift(`fileName`),
                )
                uniffiResult
            }
            val writeReturn = { value: String -> uniffiOutReturn.setValue(FfiConverterString.lower(value)) }
            uniffiTraitInterfaceCallWithError(uniffiCallStatus, makeCall, writeReturn) { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) }
        }
    }

    /**
     * The Boolean result crosses as a single byte through ByteByReference, and because this uses
     * uniffiTraitInterfaceCall rather than the WithError variant, no GemServiceException mapping
     * is declared for it.
     */
    internal object exists : UniffiCallbackInterfaceGemFileStoreMethod2 {
        override fun callback(
            uniffiHandle: Long,
            `fileName`: RustBuffer.ByValue,
            uniffiOutReturn: ByteByReference,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeGemFileStore.handleMap.get(uniffiHandle)
            val makeCall = {
                val uniffiResult = uniffiObj.exists(
                    FfiConverterString.lift(`fileName`),
                )
                uniffiResult
            }
            val writeReturn = { value: Boolean -> uniffiOutReturn.setValue(FfiConverterBoolean.lower(value)) }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object path : UniffiCallbackInterfaceGemFileStoreMethod3 {
        override fun callback(
            uniffiHandle: Long,
            `fileName`: RustBuffer.ByValue,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeGemFileStore.handleMap.get(uniffiHandle)
            val makeCall = {
                val uniffiResult = uniffiObj.path(
                    FfiConverterString.lift(`fileName`),
                )
                uniffiResult
            }
            val writeReturn = { value: String -> uniffiOutReturn.setValue(FfiConverterString.lower(value)) }
            // Like exists, path declares no error type, so no handler here turns an exception from
            // it into a GemServiceError.
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object `remove` : UniffiCallbackInterfaceGemFileStoreMethod4 {
        override fun callback(
            uniffiHandle: Long,
            `fileName`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeGemFileStore.handleMap.get(uniffiHandle)
            val makeCall = {
                uniffiObj.`remove`(
                    FfiConverterString.lift(`fileName`),
                )
            }
            // remove returns Unit, so nothing is written and the Pointer out parameter is left
            // untouched; only the call status tells Rust whether it failed.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCallWithError(uniffiCallStatus, makeCall, writeReturn) { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) }
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Rust calls this when it drops a handle; removing the entry lets the Kotlin object be
            // collected, and that handle must not be used afterwards.
            FfiConverterTypeGemFileStore.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            // Rust calls this when it duplicates its reference, and the Long returned is the
            // handle Rust keeps for the copy.
            return FfiConverterTypeGemFileStore.handleMap.clone(handle)
        }
    }

    /**
     * Entries are positional: free and clone come first, then the methods, and the order must
     * match the vtable type's fields or Rust would invoke the wrong callback. Holding the callback
     * objects here keeps them strongly referenced, which JNA requires while native code may still
     * call them.
     */
    internal var vtable: UniffiVTableCallbackInterfaceGemFileStore.UniffiByValue = UniffiVTableCallbackInterfaceGemFileStore.UniffiByValue(
        uniffiFree,
        uniffiClone,
        saveFile,
        saveNamedFile,
        exists,
        path,
        `remove`,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // Must run during setup, before Rust uses any foreign GemFileStore; until then Rust has no
        // table to dispatch through.
        lib.uniffi_gemstone_fn_init_callback_vtable_gemfilestore(vtable)
    }
}
