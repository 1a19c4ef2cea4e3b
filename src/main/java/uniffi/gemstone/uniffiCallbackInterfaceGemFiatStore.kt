/*
 * Connects native calls on the GemFiatStore callback interface to a Kotlin GemFiatStore, with one
 * method, setTransactions, plus the clone and free entries. register passes the vtable to the
 * native library. Each setTransactions callback launches a coroutine on GlobalScope that lifts the
 * arguments, awaits the store and completes the native void future through UniffiAsyncHelpers or a
 * written result. The launched Job is stored in uniffiForeignFutureHandleMap.
 */
package uniffi.gemstone

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.UniffiAsyncHelpers

// Implementation of the foreign callback interface

internal object uniffiCallbackInterfaceGemFiatStore {
    /**
     * Arguments are positional, so the order of free, clone and setTransactions must match the
     * constructor of UniffiVTableCallbackInterfaceGemFiatStore.UniffiByValue.
     */
    internal var vtable = UniffiVTableCallbackInterfaceGemFiatStore.UniffiByValue(
        uniffiFree,
        uniffiClone,
        `setTransactions`,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.`uniffi_gemstone_fn_init_callback_vtable_gemfiatstore`(vtable)
    }

    // Implement the foreign callback handler for GemFiatStore
    internal object `setTransactions`: UniffiCallbackInterfaceGemFiatStoreMethod0 {
        /**
         * Returns as soon as the coroutine is launched; the outcome arrives later through
         * uniffiFutureCallback with uniffiCallbackData echoed back.
         */
        override fun callback(
            uniffiHandle: Long,
            `walletId`: RustBuffer.ByValue,
            `transactions`: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemFiatStore.handleMap.get(uniffiHandle)
            val uniffiHandleSuccess = { unitReturnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // Failures are forwarded through UniffiAsyncHelpers.invokeCompleteVoid, which receives
            // the same status as its first two arguments.
            val uniffiHandleError = { uniffiCallStatus: UniffiRustCallStatus.ByValue ->
                UniffiAsyncHelpers.invokeCompleteVoid(
                    uniffiCallStatus,
                    uniffiCallStatus,
                    uniffiFutureCallback,
                    uniffiCallbackData,
                )
            }
            val uniffiForeignFuture = GlobalScope.launch {
                // This is the three-argument helper from the same package, so a
                // GemServiceException is reported with status byte 1 and any other Exception with
                // status byte 2. walletId is lifted as a plain String here, not through a WalletId
                // converter.
                uniffiTraitInterfaceCallAsyncWithError(
                    { uniffiObj.setTransactions(
                           FfiConverterString.lift(`walletId`),
                           FfiConverterSequenceTypeFiatTransactionData.lift(`transactions`),
                      ) },
                    uniffiHandleSuccess,
                    uniffiHandleError,
                )
            }
            // The stored Job is the actual coroutine, so its entry identifies the running work.
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiForeignFuture)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(
                uniffiForeignFutureHandle,
                uniffiForeignFutureDroppedCallbackImpl,
            ))
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            // Returns a new handle that refers to the same store object.
            return FfiConverterTypeGemFiatStore.handleMap.clone(handle)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // The coroutines launched above captured the store object directly, so removing the
            // handle does not stop a call already in flight.
            FfiConverterTypeGemFiatStore.handleMap.remove(handle)
        }
    }
}
