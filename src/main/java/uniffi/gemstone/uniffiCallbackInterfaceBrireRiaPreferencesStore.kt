/*
 * Each nested object fills one slot of a JNA callback table that Rust uses to call into a Kotlin
 * preferences store. A slot finds the Kotlin object by its handle, lifts the Rust buffer arguments
 * to strings, calls the store and writes any result into the out buffer. Exceptions are never
 * rethrown to Rust. Instead they go into the call status: code 1 for a GemServiceException, or
 * code 2 with a stack trace. Clone and free manage the handle map entries, and register must run
 * before Rust can call any slot, because it hands over the vtable built from these objects.
 */
package uniffi.gemstone

import com.sun.jna.Pointer

import unnamed.ExceptionUtil

/**
 * Bridges Rust calls on a BrireRiaPreferencesStore to the Kotlin object registered under a
 * handle; each method records failures in the call status instead of throwing across the boundary.
 */
internal object uniffiCallbackInterfaceBrireRiaPreferencesStore {
    internal object get : UniffiCallbackInterfaceBrireRiaPreferencesStoreMethod0 {
        override fun callback(
            uniffiHandle: Long,
            walletId: RustBuffer.ByValue,
            key: RustBuffer.ByValue,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeBrireRiaPreferencesStore.handleMap.get(uniffiHandle)
            // Lifting happens inside the lambda, so a malformed argument buffer throws within the
            // try block below and is reported through the call status.
            val makeCall = {
                uniffiObj.get(FfiConverterString.lift(walletId), FfiConverterString.lift(key))
            }
            // The nullable result is lowered as an optional string, so a missing preference
            // reaches Rust as an absent value rather than as an error.
            val writeReturn = { value: String? -> uniffiOutReturn.setValue(FfiConverterOptionalString.lower(value)) }

            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Unexpected errors are reported to Rust with their stack trace as the message
                val err = try { ExceptionUtil.stackTraceToString(e) } catch (ignored: Throwable) { "" }
                // Unlike set and deletePreferences, get has no code 1 branch, so even a
                // GemServiceException reaches Rust as code 2 with a text message.
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(err)
            }
        }
    }
    internal object set : UniffiCallbackInterfaceBrireRiaPreferencesStoreMethod1 {
        override fun callback(
            uniffiHandle: Long,
            walletId: RustBuffer.ByValue,
            key: RustBuffer.ByValue,
            value: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeBrireRiaPreferencesStore.handleMap.get(uniffiHandle)
            val makeCall = {
                uniffiObj.`set`(FfiConverterString.lift(walletId), FfiConverterString.lift(key), FfiConverterString.lift(value))
                
            }
            val writeReturn = { _: Unit -> }

            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Declared service errors use code 1 and are serialized as a GemServiceError, so
                // Rust can rebuild the typed error.
                if (e is GemServiceException) {
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = FfiConverterTypeGemServiceError.lower(e)
                } else {
                    val err = try { ExceptionUtil.stackTraceToString(e) } catch (ignored: Throwable) { "" }
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.error_buf = FfiConverterString.lower(err)
                }
            }
        }
    }
    internal object deletePreferences : UniffiCallbackInterfaceBrireRiaPreferencesStoreMethod2 {
        override fun callback(
            uniffiHandle: Long,
            walletId: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeBrireRiaPreferencesStore.handleMap.get(uniffiHandle)
            val makeCall = {
                uniffiObj.deletePreferences(FfiConverterString.lift(walletId))
                
            }
            val writeReturn = { _: Unit -> }

            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                if (e is GemServiceException) {
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = FfiConverterTypeGemServiceError.lower(e)
                } else {
                    val err = try { ExceptionUtil.stackTraceToString(e) } catch (ignored: Throwable) { "" }
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.error_buf = FfiConverterString.lower(err)
                }
            }
        }
    }
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            // Returns the handle Rust uses for its copy of the reference; uniffiFree removes
            // entries from this same map.
            return FfiConverterTypeBrireRiaPreferencesStore.handleMap.clone(handle)
        }
    }
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeBrireRiaPreferencesStore.handleMap.remove(handle)
        }
    }
    /**
     * Constructor arguments are positional, so free, clone and the three methods must stay in the
     * order in which the by-value structure declares its fields.
     */
    internal var vtable = UniffiVTableCallbackInterfaceBrireRiaPreferencesStore.UniffiByValue(
        uniffiFree,
        uniffiClone,
        get,
        set,
        deletePreferences,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_gemstone_fn_init_callback_vtable_gemwalletpreferencesstore(vtable)
    }
}
