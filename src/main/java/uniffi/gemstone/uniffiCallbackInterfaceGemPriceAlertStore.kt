/*
 * Exposes a Kotlin GemPriceAlertStore implementation to native code through a table of callbacks
 * that look up the Kotlin object by a Long handle in FfiConverterTypeGemPriceAlertStore.handleMap.
 * The clone and free entries add and remove handles in that map. The two async entries follow the
 * same path: they fetch the object, launch a coroutine in GlobalScope, lift the arguments from
 * RustBuffers and call the Kotlin method. They then report either the lowered result or an error
 * status through the supplied completion callback together with uniffiCallbackData. register must
 * run before native code calls any of these entries.
 */
package uniffi.gemstone

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object uniffiCallbackInterfaceGemPriceAlertStore {
    /**
     * Gets a second handle from the existing one through the handle map and returns it, so native
     * code can hold another reference to the same Kotlin object.
     */
    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeGemPriceAlertStore.handleMap.clone(handle)
        }
    }

    /**
     * Called when native code releases a handle; the handle is removed from the map.
     */
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeGemPriceAlertStore.handleMap.remove(handle)
        }
    }
    internal object getPriceAlerts : UniffiCallbackInterfaceGemPriceAlertStoreMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `assetId`: RustBuffer.ByValue,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,
            `uniffiCallbackData`: Long,
            `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The lookup happens synchronously on the calling thread, before the coroutine starts.
            val `uniffiObj` = FfiConverterTypeGemPriceAlertStore.handleMap.get(`uniffiHandle`)
            // launch returns at once, so this callback returns before the work ends; the outcome
            // reaches native code only through uniffiFutureCallback.
            val `uniffiFuture` = GlobalScope.launch {
            
                val `uniffiResult` = try {
                    `uniffiObj`.`getPriceAlerts`(FfiConverterOptionalTypeAssetId.lift(`assetId`))
                } catch (e: kotlin.Exception) {
                    // A GemServiceException is sent as status code 1 with the lowered error. Any
                    // other exception is sent as code 2 with its toString text, for example
                    // "java.lang.IllegalStateException: x".
                    when (e) {
                        is GemServiceException -> completeWithStatus(`uniffiFutureCallback`, `uniffiCallbackData`, UniffiRustCallStatus.create(1, FfiConverterTypeGemServiceError.lower(e)))
                        else -> completeWithStatus(`uniffiFutureCallback`, `uniffiCallbackData`, UniffiRustCallStatus.create(2, FfiConverterString.lower(e.toString())))
                    }
                        // Leaves the coroutine after an error has been reported, so the success
                        // completion below does not also run for the same call.
                        return@launch
                }
                completeWithList(`uniffiFutureCallback`, `uniffiCallbackData`, `uniffiResult`)

            }

            // The launched Job gets its own handle, and that handle is written with the drop
            // callback into the out struct, so native code can refer to this job when it drops the
            // future.
            val uniffiHandle = uniffiForeignFutureHandleMap.insert(uniffiFuture)
            `uniffiOutDroppedCallback`.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiHandle, uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }

        private fun completeWithList(
            `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,
            `uniffiCallbackData`: Long,
            `result`: List<PriceAlert>,
        ) {
            // A successful result pairs the lowered list with a default-constructed status.
            val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                FfiConverterSequenceTypePriceAlert.lower(`result`),
                 UniffiRustCallStatus.ByValue()
            )

            // JNA write copies the struct's fields into its native memory before the pointer is
            // handed over.
            uniffiResult.write()
            `uniffiFutureCallback`.callback(`uniffiCallbackData`, uniffiResult)
        }

        private fun completeWithStatus(
            `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,
            `uniffiCallbackData`: Long,
            `error`: UniffiRustCallStatus.ByValue,
        ) {
            // On error the result buffer is left empty, and only the status carries information.
            val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                RustBuffer.ByValue(),
                `error`
            )

            `uniffiFutureCallback`.callback(`uniffiCallbackData`, uniffiResult)
        }

    }
    internal object updatePriceAlerts : UniffiCallbackInterfaceGemPriceAlertStoreMethod1 {
        override fun callback(
            `uniffiHandle`: Long,
            `alerts`: RustBuffer.ByValue,
            `deleteIds`: RustBuffer.ByValue,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
            `uniffiCallbackData`: Long,
            `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val `uniffiObj` = FfiConverterTypeGemPriceAlertStore.handleMap.get(`uniffiHandle`)
            val `uniffiFuture` = kotlinx.coroutines.GlobalScope.launch {
            
                val `uniffiResult` = try {
                    // Both arguments are lifted inside the coroutine: alerts as a list of
                    // PriceAlert and deleteIds as a list of strings.
                    `uniffiObj`.`updatePriceAlerts`(FfiConverterSequenceTypePriceAlert.lift(`alerts`), FfiConverterSequenceString.lift(`deleteIds`))
                } catch (e: kotlin.Exception) {
                    when (e) {
                        is GemServiceException -> completeVoidWithStatus(`uniffiFutureCallback`, `uniffiCallbackData`, UniffiRustCallStatus.create(1, FfiConverterTypeGemServiceError.lower(e)))
                        else -> completeVoidWithStatus(`uniffiFutureCallback`, `uniffiCallbackData`, UniffiRustCallStatus.create(2, FfiConverterString.lower(e.toString())))
                    }
                        return@launch
                }
                completeVoid(`uniffiFutureCallback`, `uniffiCallbackData`, `uniffiResult`)

            }

            val uniffiHandle = uniffiForeignFutureHandleMap.insert(uniffiFuture)
            `uniffiOutDroppedCallback`.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiHandle, uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }

        private fun completeVoid(
            `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
            `uniffiCallbackData`: Long,
            `result`: Unit,
        ) {
            // A void result carries only a status; the default-constructed one marks success.
            val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                UniffiRustCallStatus.ByValue()
            )
            uniffiResult.write()

            `uniffiFutureCallback`.callback(`uniffiCallbackData`, uniffiResult)
        }

        private fun completeVoidWithStatus(
            `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
            `uniffiCallbackData`: Long,
            `error`: UniffiRustCallStatus.ByValue,
        ) {
            val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                `error`
            )

            `uniffiFutureCallback`.callback(`uniffiCallbackData`, uniffiResult)
        }

    }

    /**
     * Constructor arguments are positional, so they must follow the field order of the vtable
     * struct: free, clone, then the two methods.
     */
    internal var vtable = UniffiVTableCallbackInterfaceGemPriceAlertStore.UniffiByValue(
        uniffiCallbackInterfaceGemPriceAlertStore.uniffiFree,
        uniffiCallbackInterfaceGemPriceAlertStore.uniffiClone,
        uniffiCallbackInterfaceGemPriceAlertStore.getPriceAlerts,
        uniffiCallbackInterfaceGemPriceAlertStore.updatePriceAlerts,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // Hands the table to the native library, which uses it to dispatch calls on
        // GemPriceAlertStore handles.
        lib.uniffi_gemstone_fn_init_callback_vtable_gempricealertstore(vtable)
    }
}
