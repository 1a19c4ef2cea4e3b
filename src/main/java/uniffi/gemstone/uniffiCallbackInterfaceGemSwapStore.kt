/*
 * Bridges a foreign GemSwapStore implementation to the Rust side so that Rust can call its three
 * suspend methods as async callbacks. Rust holds plain Long handles, and each callback object
 * resolves them through FfiConverterTypeGemSwapStore.handleMap. Each method callback lifts its
 * RustBuffer arguments, runs the store call in a GlobalScope coroutine and returns at once. The
 * result is later delivered through uniffiFutureCallback with uniffiCallbackData. The callbacks
 * are gathered into a vtable that register must pass to the library before Rust can reach any of
 * them.
 */
package uniffi.gemstone

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Groups the clone, free and per-method callbacks that make up the GemSwapStore vtable, all of
 * them sharing FfiConverterTypeGemSwapStore.handleMap as the only link from a Rust handle to a
 * store object.
 */
internal object uniffiCallbackInterfaceGemSwapStore {
    /**
     * Gives Rust a new handle from handleMap.clone for the same store object, so each Rust-side
     * copy can later release its own handle through uniffiFree.
     */
    internal object uniffiClone : uniffi.gemstone.UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long =
            FfiConverterTypeGemSwapStore.handleMap.clone(handle)
    }

    /**
     * Releases one handle from handleMap when Rust drops its reference, so the store object is no
     * longer reachable through that handle.
     */
    internal object uniffiFree : uniffi.gemstone.UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeGemSwapStore.handleMap.remove(handle)
        }
    }

    /**
     * Serves the store's getSwapPairs for Rust: the wallet id arrives as a RustBuffer, and the
     * list of swap pairs goes back through the future callback as a lowered sequence.
     */
    internal object getSwapPairs : uniffi.gemstone.UniffiCallbackInterfaceGemSwapStoreMethod0 {
        override fun callback(
            uniffiHandle: Long,
            walletId: RustBuffer.ByValue,
            uniffiFutureCallback:
                uniffi.gemstone.UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: uniffi.gemstone.UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The store is resolved from the handle on the calling thread, before any coroutine
            // starts, so the lookup happens even when the call itself later fails.
            val uniffiObj = FfiConverterTypeGemSwapStore.handleMap.get(uniffiHandle)
            // Wrapping the call in a suspend lambda defers both the argument lifting and the store
            // call into the coroutine, so any exception from either lands in the catch below.
            val makeCall = @Suppress("AsyncSuspendFunctionAsAnyFunctionParameter") suspend {
                uniffiObj.getSwapPairs(
                    FfiConverterString.lift(walletId)
                )
            }

            // On success the list is lowered into a RustBuffer next to an empty call status;
            // write() copies the struct fields into native memory before the struct is handed to
            // the callback.
            val uniffiHandleSuccess = { returnValue: kotlin.collections.List<GemSwapPair> ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterSequenceTypeGemSwapPair.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            // On failure an empty RustBuffer is sent together with the given status, so the status
            // is all that Rust can read.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    )
                )
            }

            // launch returns at once, so this callback hands control back to Rust before the store
            // has answered; completion is reported only through uniffiFutureCallback.
            val uniffiJob =
                GlobalScope.launch {
                    val returnValue = try {
                        makeCall()
                    } catch (e: kotlin.Exception) {
                        // Status code 1 carries a GemServiceException lowered as a
                        // GemServiceError; any other exception gets code 2, with its toString()
                        // text lowered as a string.
                        when (e) {
                            is GemServiceException ->
                                uniffiHandleError(
                                    UniffiRustCallStatus.create(
                                        1.toByte(),
                                        FfiConverterTypeGemServiceError.lower(e),
                                    )
                                )

                            else -> uniffiHandleError(
                                UniffiRustCallStatus.create(
                                    2.toByte(),
                                    FfiConverterString.lower(e.toString()),
                                )
                            )
                        }
                        // Leaving the coroutine here keeps the success path from running after an
                        // error has already been reported, so the future callback is invoked once
                        // per failed call.
                        return@launch
                    }
                    uniffiHandleSuccess(returnValue)
                }
            // The job is stored under a fresh handle and paired with
            // uniffiForeignFutureDroppedCallbackImpl, so the Rust side can report through that
            // handle when it drops the future.
            val uniffiHandle2 = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiHandle2,
                    uniffi.gemstone.uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }

    /**
     * Follows the same launch-and-complete pattern as getSwapPairs, but lifts four arguments, and
     * it returns asset ids rather than swap pairs.
     */
    internal object getRecentAssetIds :
        uniffi.gemstone.UniffiCallbackInterfaceGemSwapStoreMethod1 {
        override fun callback(
            uniffiHandle: Long,
            walletId: RustBuffer.ByValue,
            types: RustBuffer.ByValue,
            filters: RustBuffer.ByValue,
            limit: Int,
            uniffiFutureCallback:
                uniffi.gemstone.UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: uniffi.gemstone.UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemSwapStore.handleMap.get(uniffiHandle)
            val makeCall = @Suppress("AsyncSuspendFunctionAsAnyFunctionParameter") suspend {
                // walletId, types and filters are decoded from their RustBuffers, while limit
                // crosses the boundary as a raw Int and is converted by FfiConverterUInt.lift
                // before reaching the store.
                uniffiObj.getRecentAssetIds(
                    FfiConverterString.lift(walletId), FfiConverterSequenceTypeRecentActivityType.lift(
                        types
                    ), FfiConverterSequenceTypeGemAssetFilter.lift(
                        filters
                    ), FfiConverterUInt.lift(limit)
                )
            }

            // The success path has the same shape as getSwapPairs, except that it lowers a
            // List<AssetId> with FfiConverterSequenceTypeAssetId.
            val uniffiHandleSuccess = { returnValue: kotlin.collections.List<AssetId> ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterSequenceTypeAssetId.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    )
                )
            }

            val uniffiJob =
                GlobalScope.launch {
                    val returnValue = try {
                        makeCall()
                    } catch (e: kotlin.Exception) {
                        // The error mapping matches getSwapPairs, so Rust sees code 1 for
                        // GemServiceException and code 2 for any other exception from every method
                        // of this interface.
                        when (e) {
                            is GemServiceException ->
                                uniffiHandleError(
                                    UniffiRustCallStatus.create(
                                        1.toByte(),
                                        FfiConverterTypeGemServiceError.lower(e),
                                    )
                                )

                            else -> uniffiHandleError(
                                UniffiRustCallStatus.create(
                                    2.toByte(),
                                    FfiConverterString.lower(e.toString()),
                                )
                            )
                        }
                        return@launch
                    }
                    uniffiHandleSuccess(returnValue)
                }
            val uniffiHandle2 = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiHandle2,
                    uniffi.gemstone.uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }

    /**
     * Works like getRecentAssetIds but with no activity types, lifting only walletId, filters and
     * limit, and it returns the same List<AssetId> encoding.
     */
    internal object getAssetIds : uniffi.gemstone.UniffiCallbackInterfaceGemSwapStoreMethod2 {
        override fun callback(
            uniffiHandle: Long,
            walletId: RustBuffer.ByValue,
            filters: RustBuffer.ByValue,
            limit: Int,
            uniffiFutureCallback:
                uniffi.gemstone.UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: uniffi.gemstone.UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The handle lookup again runs before the coroutine, on the thread that Rust called in
            // on.
            val uniffiObj = FfiConverterTypeGemSwapStore.handleMap.get(uniffiHandle)
            val makeCall = @Suppress("AsyncSuspendFunctionAsAnyFunctionParameter") suspend {
                uniffiObj.getAssetIds(
                    FfiConverterString.lift(walletId), FfiConverterSequenceTypeGemAssetFilter.lift(
                        filters
                    ), FfiConverterUInt.lift(limit)
                )
            }

            val uniffiHandleSuccess = { returnValue: kotlin.collections.List<AssetId> ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterSequenceTypeAssetId.lower(returnValue),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }

            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        callStatus,
                    )
                )
            }

            val uniffiJob =
                GlobalScope.launch {
                    val returnValue = try {
                        makeCall()
                    } catch (e: kotlin.Exception) {
                        when (e) {
                            is GemServiceException ->
                                uniffiHandleError(
                                    UniffiRustCallStatus.create(
                                        1.toByte(),
                                        FfiConverterTypeGemServiceError.lower(e),
                                    )
                                )

                            else -> uniffiHandleError(
                                UniffiRustCallStatus.create(
                                    2.toByte(),
                                    FfiConverterString.lower(e.toString()),
                                )
                            )
                        }
                        return@launch
                    }
                    uniffiHandleSuccess(returnValue)
                }
            val uniffiHandle2 = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiHandle2,
                    uniffi.gemstone.uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }
    }

    /**
     * The struct is built from positional arguments, so this order of free, clone, getSwapPairs,
     * getRecentAssetIds and getAssetIds must match the field order of
     * UniffiVTableCallbackInterfaceGemSwapStore.
     */
    internal var vtable: UniffiVTableCallbackInterfaceGemSwapStore.UniffiByValue =
        UniffiVTableCallbackInterfaceGemSwapStore.UniffiByValue(
            uniffiFree,
            uniffiClone,
            getSwapPairs,
            getRecentAssetIds,
            getAssetIds,
        )

    // Hands the GemSwapStore vtable to the Rust side
    internal fun register(
        lib: uniffi.gemstone.UniffiLib
    ) {
        // The vtable is passed by value as this object's field, and Rust can only dispatch to the
        // callbacks above once this has been called.
        lib.uniffi_gemstone_fn_init_callback_vtable_gemswapstore(this.vtable)
    }
}
