/*
 * Bridges Rust calls on the BrireRiaStore callback interface to a Kotlin object kept in
 * FfiConverterTypeBrireRiaStore.handleMap. register passes vtable to the native library. vtable is
 * a table of the free and clone objects and seven method objects. Rust then calls a slot with a
 * handle, and the method resolves that handle back to the Kotlin object. Each method lifts any
 * arguments and runs the suspend call in a coroutine launched on GlobalScope. It reports back
 * through the completion callback Rust supplied, passing uniffiCallbackData unchanged with either
 * the lowered result or an error status. Before returning, each method stores the coroutine's Job
 * in uniffiForeignFutureHandleMap and writes that handle into the out struct, so control goes back
 * to Rust while the work is still pending.
 */
package uniffi.gemstone

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Callback Interface implementation for BrireRiaStore
internal object uniffiCallbackInterfaceBrireRiaStore {
    /**
     * Hands Rust a new handle to the same stored BrireRiaStore, so each Rust-side clone keeps the
     * object alive until its own free.
     */
    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeBrireRiaStore.handleMap.clone(handle)
        }
    }

    /**
     * Counterpart to uniffiClone: Rust calls this for a handle it is finished with, and the handle
     * is removed from the same handleMap that get and clone use.
     */
    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeBrireRiaStore.handleMap.remove(handle)
        }
    }

    /**
     * Slot for the query that takes no arguments. FfiConverterSequenceTypeWallet lowers the
     * List<Wallet> result into a single RustBuffer, and the call completes through a
     * RustBuffer-typed completion callback.
     */
    internal object getWallets: UniffiCallbackInterfaceBrireRiaStoreMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,
            `uniffiCallbackData`: Long,
            `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // Resolved on the calling thread before the coroutine starts, so the launched code
            // captures the Kotlin object itself and not the handle.
            val uniffiObj = FfiConverterTypeBrireRiaStore.handleMap.get(uniffiHandle)
            // Kept as a suspend lambda so the call runs inside the try block of the coroutine
            // below; nothing happens until makeCall() is invoked there.
            val makeCall = suspend {
                uniffiObj.`getWallets`()
            }

            // Success path: pairs the lowered list with a fresh default status so Rust reads the
            // buffer as the return value. The struct is written before the callback receives it.
            val handleSuccess = { returnValue: kotlin.collections.List<Wallet> ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterSequenceTypeWallet.lower(returnValue),
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(`uniffiCallbackData`, uniffiResult)
            }

            // Failure path: the return slot gets an empty RustBuffer.ByValue(), and the status
            // built in the catch block carries the error, so only the status holds information.
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    `uniffiCallbackData`,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue (
                        RustBuffer.ByValue(),
                        callStatus,
                    )
                )
            }

            // GlobalScope.launch starts the work on a coroutine owned by no scope and returns at
            // once. This callback therefore returns to Rust before getWallets finishes, and the
            // outcome arrives later through handleSuccess or handleError.
            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                }
                catch (e: Exception) {
                    // Status 1 carries a lowered GemServiceError, status 2 an unexpected error message
                    if (e is GemServiceException) {
                        handleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        // For example, IllegalStateException("closed") is sent as status 2 with
                        // the string "java.lang.IllegalStateException: closed", because
                        // Throwable.toString() joins the class name and the message.
                        handleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    // Leaving the launch block here skips handleSuccess, so a failed call reports
                    // to Rust once, through handleError only.
                    return@launch
                }
                // Reached only when makeCall returned normally; returnValue is the List<Wallet>
                // produced by the store.
                handleSuccess(returnValue)
            }
            // The Job is stored under a new handle in uniffiForeignFutureHandleMap. That handle,
            // together with uniffiForeignFutureDroppedCallbackImpl, goes into the out struct,
            // which is how Rust can refer back to this running job.
            val handle = uniffiForeignFutureHandleMap.insert(job)
            // Return the handle to Rust
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(handle, uniffiForeignFutureDroppedCallbackImpl))
            return
        }

    }
    /**
     * Same pattern as getWallets with one String argument. A null result is lowered by
     * FfiConverterOptionalTypeWallet as an absent value inside the returned buffer.
     */
    internal object getWallet: UniffiCallbackInterfaceBrireRiaStoreMethod1 {
        override fun callback(
            `uniffiHandle`: Long,
            `walletId`: RustBuffer.ByValue,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,
            `uniffiCallbackData`: Long,
            `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeBrireRiaStore.handleMap.get(uniffiHandle)
            // walletId is lifted inside makeCall, so decoding happens in the coroutine. If lifting
            // throws an Exception, the catch below reports it as status 2 like any other
            // non-GemServiceException, instead of failing this callback synchronously.
            val makeCall = suspend {
                uniffiObj.`getWallet`(
                    FfiConverterString.lift(`walletId`)
                )
            }

            // Takes Wallet? because the store may return null. For example, getWallet("x")
            // returning null still completes through this success path with a default status, not
            // as an error.
            val handleSuccess = { returnValue: Wallet? ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterOptionalTypeWallet.lower(returnValue),
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(`uniffiCallbackData`, uniffiResult)
            }

            // Same error shape as getWallets: an empty buffer fills the return slot, and the
            // status from the catch block decides the outcome.
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    `uniffiCallbackData`,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue (
                        RustBuffer.ByValue(),
                        callStatus,
                    )
                )
            }

            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                }
                catch (e: Exception) {
                    // Status 1 carries a lowered GemServiceError, status 2 an unexpected error message
                    if (e is GemServiceException) {
                        handleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        handleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                handleSuccess(returnValue)
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            // Return the handle to Rust
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(handle, uniffiForeignFutureDroppedCallbackImpl))
            return
        }

    }
    /**
     * Takes a Wallet serialized in a RustBuffer and returns nothing, so it completes through the
     * Void callback, whose result struct holds only a status.
     */
    internal object addWallet: UniffiCallbackInterfaceBrireRiaStoreMethod2 {
        override fun callback(
            `uniffiHandle`: Long,
            `wallet`: RustBuffer.ByValue,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
            `uniffiCallbackData`: Long,
            `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeBrireRiaStore.handleMap.get(uniffiHandle)
            // FfiConverterTypeWallet.lift decodes the whole record from the buffer inside the
            // coroutine, before addWallet is invoked on the store.
            val makeCall = suspend {
                uniffiObj.`addWallet`(
                    FfiConverterTypeWallet.lift(`wallet`)
                )
            }

            // returnValue is Unit and unused; success is signalled only by the default status
            // placed in UniffiForeignFutureResultVoid.
            val handleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(`uniffiCallbackData`, uniffiResult)
            }

            // The Void result has no return slot, so on failure it carries just the status built
            // in the catch block.
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    `uniffiCallbackData`,
                    UniffiForeignFutureResultVoid.UniffiByValue (
                        callStatus,
                    )
                )
            }

            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                }
                catch (e: Exception) {
                    // Status 1 carries a lowered GemServiceError, status 2 an unexpected error message
                    if (e is GemServiceException) {
                        handleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        handleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                handleSuccess(returnValue)
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            // Return the handle to Rust
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(handle, uniffiForeignFutureDroppedCallbackImpl))
            return
        }

    }
    /**
     * The Boolean result crosses the boundary as a signed byte, so this method completes through
     * the I8 completion callback rather than a RustBuffer one.
     */
    internal object deleteWallet: UniffiCallbackInterfaceBrireRiaStoreMethod3 {
        override fun callback(
            `uniffiHandle`: Long,
            `walletId`: RustBuffer.ByValue,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteI8,
            `uniffiCallbackData`: Long,
            `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeBrireRiaStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`deleteWallet`(
                    FfiConverterString.lift(`walletId`)
                )
            }

            // FfiConverterBoolean.lower converts the Boolean into the Byte that fills the I8
            // result slot next to the default status.
            val handleSuccess = { returnValue: Boolean ->
                val uniffiResult = UniffiForeignFutureResultI8.UniffiByValue(
                    FfiConverterBoolean.lower(returnValue),
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(`uniffiCallbackData`, uniffiResult)
            }

            // 0.toByte() only fills the value slot on failure; the failure itself is carried by
            // the status, not by this byte.
            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    `uniffiCallbackData`,
                    UniffiForeignFutureResultI8.UniffiByValue (
                        0.toByte(),
                        callStatus,
                    )
                )
            }

            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                }
                catch (e: Exception) {
                    // Status 1 carries a lowered GemServiceError, status 2 an unexpected error message
                    if (e is GemServiceException) {
                        handleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        handleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                handleSuccess(returnValue)
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            // Return the handle to Rust
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(handle, uniffiForeignFutureDroppedCallbackImpl))
            return
        }

    }
    /**
     * pinned arrives as a raw Byte and is lifted by FfiConverterBoolean inside makeCall, after
     * walletId. The call returns Unit through the Void callback.
     */
    internal object setPinned: UniffiCallbackInterfaceBrireRiaStoreMethod4 {
        override fun callback(
            `uniffiHandle`: Long,
            `walletId`: RustBuffer.ByValue,
            `pinned`: Byte,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
            `uniffiCallbackData`: Long,
            `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeBrireRiaStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`setPinned`(
                    FfiConverterString.lift(`walletId`),
                    FfiConverterBoolean.lift(`pinned`)
                )
            }

            val handleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(`uniffiCallbackData`, uniffiResult)
            }

            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    `uniffiCallbackData`,
                    UniffiForeignFutureResultVoid.UniffiByValue (
                        callStatus,
                    )
                )
            }

            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                }
                catch (e: Exception) {
                    // Status 1 carries a lowered GemServiceError, status 2 an unexpected error message
                    if (e is GemServiceException) {
                        handleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        handleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                handleSuccess(returnValue)
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            // Return the handle to Rust
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(handle, uniffiForeignFutureDroppedCallbackImpl))
            return
        }

    }
    /**
     * Two String arguments, each lifted from its own RustBuffer in parameter order: walletId
     * first, then name. Both are lifted inside the coroutine.
     */
    internal object setName: UniffiCallbackInterfaceBrireRiaStoreMethod5 {
        override fun callback(
            `uniffiHandle`: Long,
            `walletId`: RustBuffer.ByValue,
            `name`: RustBuffer.ByValue,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
            `uniffiCallbackData`: Long,
            `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeBrireRiaStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`setName`(
                    FfiConverterString.lift(`walletId`),
                    FfiConverterString.lift(`name`)
                )
            }

            val handleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(`uniffiCallbackData`, uniffiResult)
            }

            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    `uniffiCallbackData`,
                    UniffiForeignFutureResultVoid.UniffiByValue (
                        callStatus,
                    )
                )
            }

            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                }
                catch (e: Exception) {
                    // Status 1 carries a lowered GemServiceError, status 2 an unexpected error message
                    if (e is GemServiceException) {
                        handleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        handleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                handleSuccess(returnValue)
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            // Return the handle to Rust
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(handle, uniffiForeignFutureDroppedCallbackImpl))
            return
        }

    }
    /**
     * imageUrl is an optional string, so Rust may pass an absent value, which
     * FfiConverterOptionalString lifts to null before setImageUrl runs.
     */
    internal object setImageUrl: UniffiCallbackInterfaceBrireRiaStoreMethod6 {
        override fun callback(
            `uniffiHandle`: Long,
            `walletId`: RustBuffer.ByValue,
            `imageUrl`: RustBuffer.ByValue,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
            `uniffiCallbackData`: Long,
            `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeBrireRiaStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`setImageUrl`(
                    FfiConverterString.lift(`walletId`),
                    FfiConverterOptionalString.lift(`imageUrl`)
                )
            }

            val handleSuccess = { returnValue: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(`uniffiCallbackData`, uniffiResult)
            }

            val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    `uniffiCallbackData`,
                    UniffiForeignFutureResultVoid.UniffiByValue (
                        callStatus,
                    )
                )
            }

            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                }
                catch (e: Exception) {
                    // Status 1 carries a lowered GemServiceError, status 2 an unexpected error message
                    if (e is GemServiceException) {
                        handleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        handleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                handleSuccess(returnValue)
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            // Return the handle to Rust
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(handle, uniffiForeignFutureDroppedCallbackImpl))
            return
        }

    }

    /**
     * The constructor arguments are positional, so this order decides which native slot each
     * object fills: free, clone, then the seven methods. Reordering them would route Rust calls to
     * the wrong callback object.
     */
    internal var vtable = UniffiVTableCallbackInterfaceBrireRiaStore.UniffiByValue(
        uniffiFree,
        uniffiClone,
        getWallets,
        getWallet,
        addWallet,
        deleteWallet,
        setPinned,
        setName,
        setImageUrl,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // Passes this vtable to Rust, which uses it for each BrireRiaStore handle it later calls
        // through.
        lib.`uniffi_gemstone_fn_init_callback_vtable_gemwalletstore`(vtable)
    }
}
