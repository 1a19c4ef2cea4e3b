/*
 * Each nested object serves one slot of the callback table that Rust uses to read and change the
 * current wallet id, held by a Kotlin session store that is found through its handle. Getter
 * results and setter arguments pass as optional wallet ids, so a null value stands for no current
 * wallet. Exceptions are caught and written to the call status: code 1 for a GemServiceException
 * and code 2 otherwise. Register must run before Rust calls any slot.
 */
package uniffi.gemstone

import com.sun.jna.Pointer

import unnamed.ExceptionUtil

/**
 * Bridges Rust calls on a BrireRiaSessionStore to the Kotlin object registered under a handle,
 * turning exceptions into call status codes.
 */
internal object uniffiCallbackInterfaceBrireRiaSessionStore {
    internal object getCurrentWalletId : UniffiCallbackInterfaceBrireRiaSessionStoreMethod0 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeBrireRiaSessionStore.handleMap.get(uniffiHandle)
            val makeCall = {
                uniffiObj.getCurrentWalletId()
            }
            // A null result is lowered as an absent optional rather than reported as an error.
            val writeReturn = { value: String? -> uniffiOutReturn.setValue(FfiConverterOptionalTypeWalletId.lower(value)) }

            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                if (e is GemServiceException) {
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = FfiConverterTypeGemServiceError.lower(e)
                } else {
                    // Unexpected errors are reported to Rust with their stack trace as the message
                    val err = try { ExceptionUtil.stackTraceToString(e) } catch (ignored: Throwable) { "" }
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.error_buf = FfiConverterString.lower(err)
                }
            }
        }
    }
    internal object setCurrentWalletId : UniffiCallbackInterfaceBrireRiaSessionStoreMethod1 {
        override fun callback(
            uniffiHandle: Long,
            walletId: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeBrireRiaSessionStore.handleMap.get(uniffiHandle)
            val makeCall = {
                uniffiObj.setCurrentWalletId(FfiConverterOptionalTypeWalletId.lift(walletId))
                
            }
            // The setter returns Unit, so nothing is written to uniffiOutReturn; the call status
            // is left unset on success.
            val writeReturn = { _: Unit -> }

            try {
                // The lift runs inside makeCall, so a bad argument buffer is reported through the
                // status like any other exception.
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
            // Returns a handle for Rust's new reference, taken from the same map that uniffiFree
            // removes from.
            return FfiConverterTypeBrireRiaSessionStore.handleMap.clone(handle)
        }
    }
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeBrireRiaSessionStore.handleMap.remove(handle)
        }
    }
    /**
     * Slot order follows the positional constructor: free, clone, then the getter before the
     * setter.
     */
    internal var vtable = UniffiVTableCallbackInterfaceBrireRiaSessionStore.UniffiByValue(
        uniffiFree,
        uniffiClone,
        getCurrentWalletId,
        setCurrentWalletId,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_gemstone_fn_init_callback_vtable_gemwalletsessionstore(vtable)
    }
}
