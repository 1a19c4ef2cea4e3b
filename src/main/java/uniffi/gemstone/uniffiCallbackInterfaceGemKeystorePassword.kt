/*
 * Lets Rust call a Kotlin GemKeystorePassword implementation that Rust knows only by a Long handle
 * registered in FfiConverterTypeGemKeystorePassword.handleMap. Each callback object resolves the
 * handle, lifts any arguments, runs the matching method and lowers its result into the out
 * parameter. A GemServiceException is reported through the call status. The callbacks are gathered
 * into vtable, which register passes to the library, while uniffiFree and uniffiClone track Rust's
 * references to each handle.
 */
package uniffi.gemstone

import com.sun.jna.Pointer

// The ForeignCallback that is passed to Rust.
internal object uniffiCallbackInterfaceGemKeystorePassword {
    /**
     * createIfMissing arrives as a Byte and is lifted to a Boolean before getPassword runs, and
     * the password String is lowered into the out RustBuffer.
     */
    internal object getPassword : UniffiCallbackInterfaceGemKeystorePasswordMethod0 {
        override fun callback(
            uniffiHandle: Long,
            `createIfMissing`: Byte,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeGemKeystorePassword.handleMap.get(uniffiHandle)
            val makeCall = {
                val uniffiResult = uniffiObj.getPassword(
                    FfiConverterBoolean.lift(`createIfMissing`),
                )
                uniffiResult
            }
            val writeReturn = { value: String -> uniffiOutReturn.setValue(FfiConverterString.lower(value)) }
            uniffiTraitInterfaceCallWithError(uniffiCallStatus, makeCall, writeReturn) { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) }
        }
    }

    internal object getWalletPassword : UniffiCallbackInterfaceGemKeystorePasswordMethod1 {
        override fun callback(
            uniffiHandle: Long,
            `walletId`: RustBuffer.ByValue,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeGemKeystorePassword.handleMap.get(uniffiHandle)
            val makeCall = {
                val uniffiResult = uniffiObj.getWalletPassword(
                    FfiConverterString.lift(`walletId`),
                )
                uniffiResult
            }
            // The result is nullable, so it is lowered with the optional String converter, and
            // null reaches Rust as an absent option, distinct from any String value.
            val writeReturn = { value: String? -> uniffiOutReturn.setValue(FfiConverterOptionalString.lower(value)) }
            uniffiTraitInterfaceCallWithError(uniffiCallStatus, makeCall, writeReturn) { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) }
        }
    }

    internal object deleteWalletPassword : UniffiCallbackInterfaceGemKeystorePasswordMethod2 {
        override fun callback(
            uniffiHandle: Long,
            `walletId`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeGemKeystorePassword.handleMap.get(uniffiHandle)
            val makeCall = {
                uniffiObj.deleteWalletPassword(
                    FfiConverterString.lift(`walletId`),
                )
            }
            // deleteWalletPassword returns Unit, so the Pointer out parameter is not written;
            // success or a lowered GemServiceError is carried by the call status alone.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCallWithError(uniffiCallStatus, makeCall, writeReturn) { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) }
        }
    }

    internal object authentication : UniffiCallbackInterfaceGemKeystorePasswordMethod3 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: RustBuffer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // Only the handle is passed, so the sole conversion is lowering the optional
            // GemKeystoreAuthentication result, where null also arrives as an absent option.
            val uniffiObj = FfiConverterTypeGemKeystorePassword.handleMap.get(uniffiHandle)
            val makeCall = {
                val uniffiResult = uniffiObj.authentication()
                uniffiResult
            }
            val writeReturn = { value: GemKeystoreAuthentication? -> uniffiOutReturn.setValue(FfiConverterOptionalTypeGemKeystoreAuthentication.lower(value)) }
            uniffiTraitInterfaceCallWithError(uniffiCallStatus, makeCall, writeReturn) { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) }
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Removing the entry releases the Kotlin object for collection once Rust no longer
            // needs the handle, and that handle must not be used afterwards.
            FfiConverterTypeGemKeystorePassword.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            // The Long returned is the handle Rust keeps for its duplicated reference.
            return FfiConverterTypeGemKeystorePassword.handleMap.clone(handle)
        }
    }

    /**
     * Entries are positional, with free and clone ahead of the four methods, and must match the
     * vtable type's field order. Keeping them here holds the JNA callbacks strongly for as long as
     * Rust may call them.
     */
    internal var vtable: UniffiVTableCallbackInterfaceGemKeystorePassword.UniffiByValue = UniffiVTableCallbackInterfaceGemKeystorePassword.UniffiByValue(
        uniffiFree,
        uniffiClone,
        getPassword,
        getWalletPassword,
        deleteWalletPassword,
        authentication,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // Must run before Rust uses any foreign GemKeystorePassword, since Rust dispatches every
        // call through this table.
        lib.uniffi_gemstone_fn_init_callback_vtable_gemkeystorepassword(vtable)
    }
}
