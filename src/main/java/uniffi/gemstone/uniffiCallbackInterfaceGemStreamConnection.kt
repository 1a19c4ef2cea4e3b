/*
 * Routes calls that native code makes on a Kotlin-implemented GemStreamConnection back into
 * Kotlin. Each method object resolves the Kotlin implementation from a handle and runs the suspend
 * call in a GlobalScope coroutine. It then reports the outcome through the completion callback it
 * was given, returning before that outcome is known. Each launched job is stored in
 * uniffiForeignFutureHandleMap, and its handle goes back out through the dropped-callback struct,
 * paired with uniffiForeignFutureDroppedCallbackImpl. The clone and free objects manage entries in
 * the same handle map, and register must pass the vtable to the native library before any of these
 * entries can be invoked.
 */
package uniffi.gemstone

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Callback Interface implementation for GemStreamConnection
object uniffiCallbackInterfaceGemStreamConnection {
    // Callback Interface method implementations for GemStreamConnection interface
    internal object `latency`: UniffiCallbackInterfaceGemStreamConnectionMethod0 
         {
        // Returns as soon as the coroutine is launched; the real result arrives later through
        // uniffiFutureCallback, which receives uniffiCallbackData unchanged so the caller can
        // match the completion to its request.
        override fun callback(
            uniffiHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The lookup runs on the calling thread before the coroutine starts, so the coroutine
            // captures the already resolved object rather than the handle.
            val uniffiObj = FfiConverterTypeGemStreamConnection.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`latency`()
            }

            // GlobalScope ties the job to no lifecycle scope; the only reference kept to it is the
            // handle-map entry inserted after launch.
            val job = GlobalScope.launch {
                // Only the call itself is guarded; completion runs outside the try
                val result = try {
                    makeCall()
                } catch (e: Exception) {
                    // A GemServiceException is lowered into a typed error buffer with
                    // UNIFFI_CALL_ERROR; any other Exception is sent only as its toString text
                    // with UNIFFI_CALL_UNEXPECTED_ERROR. The empty RustBuffer fills the return
                    // slot, since the status marks the call as failed.
                    when (e) {
                        is GemServiceException -> {
                            val errorBuf = FfiConverterTypeGemServiceError.lower(e)
                            uniffiFutureCallback.callback(
                                uniffiCallbackData,
                                UniffiForeignFutureResultRustBuffer.UniffiByValue(
                                    RustBuffer.ByValue(),
                                    UniffiRustCallStatus.create(
                                        UNIFFI_CALL_ERROR,
                                        errorBuf,
                                    )
                                )
                            )
                        }
                        else -> {
                            uniffiFutureCallback.callback(
                                uniffiCallbackData,
                                UniffiForeignFutureResultRustBuffer.UniffiByValue(
                                    RustBuffer.ByValue(),
                                    UniffiRustCallStatus.create(
                                        UNIFFI_CALL_UNEXPECTED_ERROR,
                                        FfiConverterString.lower(e.toString())
                                    )
                                )
                            )
                        }
                    }
                    // Leaving here skips the success path, so each run calls uniffiFutureCallback
                    // once, either with an error status or with the result.
                    return@launch
                }
                // A null duration from the implementation is valid and is lowered by the optional
                // converter; the default-constructed status accompanies the successful result.
                val uniffiReturn = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterOptionalDuration.lower(result),
                    UniffiRustCallStatus.ByValue(),
                )
                // write() is the JNA step that copies the struct's Kotlin fields into its native
                // memory before it is passed by value.
                uniffiReturn.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiReturn)
            }
            // The job may already be running or even finished by the time it is inserted, because
            // launch starts it before this line.
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }

    }
    /**
     * This method declares no error type, so every exception is reported as unexpected, and the
     * Boolean travels as an I8 value.
     */
    internal object `isConnected`: UniffiCallbackInterfaceGemStreamConnectionMethod1 
         {
        override fun callback(
            uniffiHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteI8,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemStreamConnection.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                uniffiObj.`isConnected`()
            }

            val job = GlobalScope.launch {
                val result = try {
                    makeCall()
                } catch (e: Exception) {
                    // With only an else branch, GemServiceException gets no typed path here and is
                    // sent as text like any other exception.
                    when (e) {
                        else -> {
                            // 0 fills the I8 return slot only as a placeholder; the error status
                            // tells the caller to ignore it.
                            uniffiFutureCallback.callback(
                                uniffiCallbackData,
                                UniffiForeignFutureResultI8.UniffiByValue(
                                    0.toByte(),
                                    UniffiRustCallStatus.create(
                                        UNIFFI_CALL_UNEXPECTED_ERROR,
                                        FfiConverterString.lower(e.toString())
                                    )
                                )
                            )
                        }
                    }
                    return@launch
                }
                val uniffiReturn = UniffiForeignFutureResultI8.UniffiByValue(
                    FfiConverterBoolean.lower(result),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiReturn.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiReturn)
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }

    }
    internal object `send`: UniffiCallbackInterfaceGemStreamConnectionMethod2 
         {
        override fun callback(
            uniffiHandle: Long,
            `message`: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj = FfiConverterTypeGemStreamConnection.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                // The message is lifted from its RustBuffer inside the coroutine, so a failure
                // while converting it is caught below and reported as an unexpected error.
                uniffiObj.`send`(
                    FfiConverterString.lift(`message`)
                )
                // Unit makes the lambda's result type explicit for a method that returns nothing.
                Unit
            }

            val job = GlobalScope.launch {
                try {
                    makeCall()
                } catch (e: Exception) {
                    when (e) {
                        is GemServiceException -> {
                            val errorBuf = FfiConverterTypeGemServiceError.lower(e)
                            uniffiFutureCallback.callback(
                                uniffiCallbackData,
                                UniffiForeignFutureResultVoid.UniffiByValue(
                                    UniffiRustCallStatus.create(
                                        UNIFFI_CALL_ERROR,
                                        errorBuf,
                                    )
                                )
                            )
                        }
                        else -> {
                            uniffiFutureCallback.callback(
                                uniffiCallbackData,
                                UniffiForeignFutureResultVoid.UniffiByValue(
                                    UniffiRustCallStatus.create(
                                        UNIFFI_CALL_UNEXPECTED_ERROR,
                                        FfiConverterString.lower(e.toString())
                                    )
                                )
                            )
                        }
                    }
                    return@launch
                }
                // A Void result carries only the status, so success sends nothing but the default
                // status.
                val uniffiReturn = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiReturn.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiReturn)
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }

    }

    /**
     * Gives native code a second handle to the same Kotlin object, so each holder can later free
     * its own handle.
     */
    internal object uniffiClone: UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            return FfiConverterTypeGemStreamConnection.handleMap.clone(handle)
        }
    }

    /**
     * Removes one handle's entry from the map; clones made earlier have entries of their own.
     */
    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeGemStreamConnection.handleMap.remove(handle)
        }
    }

    /**
     * Arguments follow the constructor order of the vtable struct: free, clone, then the method
     * objects numbered 0, 1 and 2 by their interface types.
     */
    internal var vtable: UniffiVTableCallbackInterfaceGemStreamConnection.UniffiByValue =
        UniffiVTableCallbackInterfaceGemStreamConnection.UniffiByValue(
            uniffiFree,
            uniffiClone,
            `latency`,
            `isConnected`,
            `send`,
        )

    /**
     * The vtable is kept as a field of this object, so it stays reachable after being handed to
     * the native library here.
     */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_gemstone_fn_init_callback_vtable_gemstreamconnection(vtable)
    }
}
