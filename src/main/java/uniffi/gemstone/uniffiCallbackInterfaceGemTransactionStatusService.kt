/*
 * Lets native code call track on a Kotlin GemTransactionStatusService. The code resolves the
 * handle through FfiConverterTypeGemTransactionStatusService.handleMap and lifts a wallet id
 * string and a Transaction sequence. It runs the call through uniffiTraitInterfaceCall, and
 * register passes the vtable to the library.
 */
package uniffi.gemstone

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceGemTransactionStatusService {
    internal object track : UniffiCallbackInterfaceGemTransactionStatusServiceMethod0 {
        override fun callback(
            uniffiHandle: Long,
            walletId: RustBuffer.ByValue,
            transactions: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeGemTransactionStatusService.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.`track`(
                    FfiConverterString.lift(walletId),
                    FfiConverterSequenceTypeTransaction.lift(transactions),
                )
            }
            // track returns Unit, so nothing is written to uniffiOutReturn.
            val writeReturn = { _: Unit -> Unit }
            // No error lowering is passed here, unlike the GemSecureStore callbacks, which use
            // uniffiTraitInterfaceCallWithError.
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeGemTransactionStatusService.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            return FfiConverterTypeGemTransactionStatusService.handleMap.clone(handle)
        }
    }

    /**
     * The order is free, clone, then track as the only method slot.
     */
    internal var vtable: UniffiVTableCallbackInterfaceGemTransactionStatusService.UniffiByValue =
        UniffiVTableCallbackInterfaceGemTransactionStatusService.UniffiByValue(
            uniffiFree,
            uniffiClone,
            track,
        )

    internal fun register(lib: UniffiLib) {
        lib.uniffi_gemstone_fn_init_callback_vtable_gemtransactionstatusservice(vtable)
    }
}
