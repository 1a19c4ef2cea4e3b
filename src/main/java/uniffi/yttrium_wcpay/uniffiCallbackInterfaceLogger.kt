/*
 * Exposes a Logger implementation to the Rust library through a table of three callbacks, free,
 * clone and log. Each callback works on an integer handle that indexes
 * FfiConverterTypeLogger.handleMap. register hands the table to the native side so that Rust can
 * call back into Kotlin.
 */
package uniffi.yttrium_wcpay

import com.sun.jna.Pointer
import kotlin.Throws

// Implement the foreign callback handler for Logger
internal object uniffiCallbackInterfaceLogger {
    internal var vtable =
        UniffiVTableCallbackInterfaceLogger.UniffiByValue(
            uniffiFree,
            uniffiClone,
            log,
        )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_yttrium_fn_init_callback_vtable_logger(vtable)
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Removing the map entry drops the map's reference to the Kotlin logger once Rust
            // frees its handle.
            FfiConverterTypeLogger.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            return FfiConverterTypeLogger.handleMap.clone(handle)
        }
    }

    internal object log: UniffiCallbackInterfaceLoggerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            message: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // Looks up the Kotlin logger behind the handle that Rust passed in.
            val uniffiObj = FfiConverterTypeLogger.handleMap.get(uniffiHandle)
            val makeCall = { -> 
                uniffiObj.log(
                    FfiConverterString.lift(message),
                )
            }
            // Logging returns Unit, so nothing is written through the out-return pointer.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }
}
