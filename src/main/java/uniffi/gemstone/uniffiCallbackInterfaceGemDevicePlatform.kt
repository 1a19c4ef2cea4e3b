/*
 * Connects a Kotlin GemDevicePlatform implementation to Rust by exposing its five methods as
 * native callbacks gathered in one vtable. register must hand that vtable to the library before
 * Rust can reach any method. Each method callback looks up the Kotlin object by handle, runs the
 * call in a GlobalScope coroutine, and reports the result or the error through the completion
 * callback Rust supplied. The launched Job is stored in uniffiForeignFutureHandleMap, and its
 * handle is passed back to Rust together with a dropped callback. uniffiClone and uniffiFree keep
 * the object handles in FfiConverterTypeGemDevicePlatform.handleMap in step with Rust's copies.
 */
package uniffi.gemstone

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object uniffiCallbackInterfaceGemDevicePlatform {

    /**
     * Constructor arguments are positional, so their order must match the field order of
     * UniffiVTableCallbackInterfaceGemDevicePlatform. Swapping two method objects would send
     * Rust's call to the wrong Kotlin method, with a mismatched return type.
     */
    internal var vtable =
        UniffiVTableCallbackInterfaceGemDevicePlatform.UniffiByValue(
            uniffiFree,
            uniffiClone,
            deviceId,
            deviceInfo,
            pushToken,
            isPushEnabled,
            getCurrency,
        )

    // Register the callback interface vtable with Rust
    internal fun register(lib: UniffiLib) {
        // Until this runs, Rust has no way to call any of the objects below, since they are
        // reached only through the vtable passed here.
        lib.uniffi_gemstone_fn_init_callback_vtable_gemdeviceplatform(
            vtable,
        )
    }

    /**
     * Invoked when Rust duplicates its reference to a Kotlin object; the returned Long is the
     * handle Rust uses for the copy.
     */
    internal object uniffiClone: UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(`handle`: Long): Long {
            return FfiConverterTypeGemDevicePlatform.handleMap.clone(handle)
        }
    }

    /**
     * Invoked when Rust drops one of its handles; removing the entry ends this handle's hold on
     * the object in the map.
     */
    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(`handle`: Long) {
            FfiConverterTypeGemDevicePlatform.handleMap.remove(handle)
        }
    }

    /**
     * Each method object follows the same pattern: resolve the object, define success and error
     * reporters, launch the call, then return the Job's handle through the out parameter.
     */
    object deviceId: UniffiCallbackInterfaceGemDevicePlatformMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,
            `uniffiCallbackData`: Long,
            `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // The lookup runs on the calling thread before the coroutine starts, so the coroutine
            // captures the resolved object rather than the raw handle.
            val uniffiObject = FfiConverterTypeGemDevicePlatform.handleMap.get(uniffiHandle)
            // A success result is a lowered String in a RustBuffer plus a default-constructed call
            // status; write() copies the JNA structure's fields into native memory before Rust
            // reads it.
            val startSuccess = { uniffiResult: String ->
                val uniffiHandleSuccess = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterString.lower(`uniffiResult`),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiHandleSuccess.write()
                `uniffiFutureCallback`.callback(`uniffiCallbackData`, uniffiHandleSuccess)
            }
            // On error the value slot is an empty RustBuffer, and Rust learns the outcome from the
            // status passed in.
            val startError = { uniffiCallStatus: UniffiRustCallStatus.ByValue ->
                val uniffiHandleSuccess = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    RustBuffer.ByValue(),
                    uniffiCallStatus,
                )
                `uniffiFutureCallback`.callback(`uniffiCallbackData`, uniffiHandleSuccess)
            }
            // callback returns as soon as the coroutine is launched; Rust is told of completion
            // later, from whichever thread the coroutine finishes on.
            val uniffiHandle = GlobalScope.launch {
                // The try is an expression, so uniffiResult is bound only when the call returns
                // normally.
                val uniffiResult = try {
                    uniffiObject.deviceId(
                    )
                } catch (e: Exception) {
                    // Code 1 carries a GemServiceError, code 2 any other failure
                    if (e is GemServiceException) {
                        startError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        // For example, an IllegalStateException with message "x" is sent as code 2
                        // with the text "java.lang.IllegalStateException: x".
                        startError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    // Leaving the coroutine here keeps startSuccess from also running, so the
                    // completion callback fires once per call.
                    return@launch
                }
                startSuccess(uniffiResult)
            }
            // The Job is kept in the map so that the handle given to Rust can later be matched to
            // this coroutine when the dropped callback is invoked.
            val uniffiObjectHandle = uniffiForeignFutureHandleMap.insert(uniffiHandle)
            // uniffiSetValue fills the out parameter Rust passed in, giving it the Job's handle
            // and the dropped callback to call on that handle.
            `uniffiOutDroppedCallback`.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(uniffiObjectHandle, uniffiForeignFutureDroppedCallbackImpl)
            )
        }
    }
    /**
     * Same flow as deviceId, except that the success value is a GemDeviceInfo lowered through its
     * own converter into a RustBuffer.
     */
    object deviceInfo: UniffiCallbackInterfaceGemDevicePlatformMethod1 {
        override fun callback(
            `uniffiHandle`: Long,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,
            `uniffiCallbackData`: Long,
            `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObject = FfiConverterTypeGemDevicePlatform.handleMap.get(uniffiHandle)
            // The converter for GemDeviceInfo serializes the whole record into one RustBuffer, so
            // Rust reads a single buffer whatever the record's size.
            val startSuccess = { uniffiResult: GemDeviceInfo ->
                val uniffiHandleSuccess = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterTypeGemDeviceInfo.lower(`uniffiResult`),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiHandleSuccess.write()
                `uniffiFutureCallback`.callback(`uniffiCallbackData`, uniffiHandleSuccess)
            }
            val startError = { uniffiCallStatus: UniffiRustCallStatus.ByValue ->
                val uniffiHandleSuccess = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    RustBuffer.ByValue(),
                    uniffiCallStatus,
                )
                `uniffiFutureCallback`.callback(`uniffiCallbackData`, uniffiHandleSuccess)
            }
            val uniffiHandle = GlobalScope.launch {
                val uniffiResult = try {
                    uniffiObject.deviceInfo(
                    )
                } catch (e: Exception) {
                    if (e is GemServiceException) {
                        startError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        startError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                startSuccess(uniffiResult)
            }
            val uniffiObjectHandle = uniffiForeignFutureHandleMap.insert(uniffiHandle)
            `uniffiOutDroppedCallback`.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(uniffiObjectHandle, uniffiForeignFutureDroppedCallbackImpl)
            )
        }
    }
    /**
     * Same flow as deviceId, with the String result of pushToken lowered into a RustBuffer.
     */
    object pushToken: UniffiCallbackInterfaceGemDevicePlatformMethod2 {
        override fun callback(
            `uniffiHandle`: Long,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,
            `uniffiCallbackData`: Long,
            `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObject = FfiConverterTypeGemDevicePlatform.handleMap.get(uniffiHandle)
            val startSuccess = { uniffiResult: String ->
                val uniffiHandleSuccess = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterString.lower(`uniffiResult`),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiHandleSuccess.write()
                `uniffiFutureCallback`.callback(`uniffiCallbackData`, uniffiHandleSuccess)
            }
            val startError = { uniffiCallStatus: UniffiRustCallStatus.ByValue ->
                val uniffiHandleSuccess = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    RustBuffer.ByValue(),
                    uniffiCallStatus,
                )
                `uniffiFutureCallback`.callback(`uniffiCallbackData`, uniffiHandleSuccess)
            }
            val uniffiHandle = GlobalScope.launch {
                val uniffiResult = try {
                    uniffiObject.pushToken(
                    )
                } catch (e: Exception) {
                    if (e is GemServiceException) {
                        startError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        startError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                startSuccess(uniffiResult)
            }
            val uniffiObjectHandle = uniffiForeignFutureHandleMap.insert(uniffiHandle)
            `uniffiOutDroppedCallback`.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(uniffiObjectHandle, uniffiForeignFutureDroppedCallbackImpl)
            )
        }
    }
    /**
     * Unlike the other methods, this one completes through an I8 callback, because a Boolean
     * travels as a single byte rather than in a RustBuffer.
     */
    object isPushEnabled: UniffiCallbackInterfaceGemDevicePlatformMethod3 {
        override fun callback(
            `uniffiHandle`: Long,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteI8,
            `uniffiCallbackData`: Long,
            `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObject = FfiConverterTypeGemDevicePlatform.handleMap.get(uniffiHandle)
            // FfiConverterBoolean turns the Boolean into the byte stored in the I8 result
            // structure.
            val startSuccess = { uniffiResult: Boolean ->
                val uniffiHandleSuccess = UniffiForeignFutureResultI8.UniffiByValue(
                    FfiConverterBoolean.lower(`uniffiResult`),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiHandleSuccess.write()
                `uniffiFutureCallback`.callback(`uniffiCallbackData`, uniffiHandleSuccess)
            }
            // A byte of 0 fills the value slot on error; Rust should take the outcome from the
            // status and not from this byte.
            val startError = { uniffiCallStatus: UniffiRustCallStatus.ByValue ->
                val uniffiHandleSuccess = UniffiForeignFutureResultI8.UniffiByValue(
                    0.toByte(),
                    uniffiCallStatus,
                )
                `uniffiFutureCallback`.callback(`uniffiCallbackData`, uniffiHandleSuccess)
            }
            val uniffiHandle = GlobalScope.launch {
                val uniffiResult = try {
                    uniffiObject.isPushEnabled(
                    )
                } catch (e: Exception) {
                    // The error codes match the other methods, so Rust handles failures the same
                    // way whatever the return type.
                    if (e is GemServiceException) {
                        startError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        startError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                startSuccess(uniffiResult)
            }
            val uniffiObjectHandle = uniffiForeignFutureHandleMap.insert(uniffiHandle)
            `uniffiOutDroppedCallback`.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(uniffiObjectHandle, uniffiForeignFutureDroppedCallbackImpl)
            )
        }
    }
    /**
     * Same flow as deviceId, with a Currency lowered through FfiConverterTypeCurrency into a
     * RustBuffer.
     */
    object getCurrency: UniffiCallbackInterfaceGemDevicePlatformMethod4 {
        override fun callback(
            `uniffiHandle`: Long,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,
            `uniffiCallbackData`: Long,
            `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObject = FfiConverterTypeGemDevicePlatform.handleMap.get(uniffiHandle)
            // The Currency value is serialized on the coroutine's thread just before the
            // completion callback hands the buffer to Rust.
            val startSuccess = { uniffiResult: Currency ->
                val uniffiHandleSuccess = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterTypeCurrency.lower(`uniffiResult`),
                    UniffiRustCallStatus.ByValue(),
                )
                uniffiHandleSuccess.write()
                `uniffiFutureCallback`.callback(`uniffiCallbackData`, uniffiHandleSuccess)
            }
            val startError = { uniffiCallStatus: UniffiRustCallStatus.ByValue ->
                val uniffiHandleSuccess = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    RustBuffer.ByValue(),
                    uniffiCallStatus,
                )
                `uniffiFutureCallback`.callback(`uniffiCallbackData`, uniffiHandleSuccess)
            }
            val uniffiHandle = GlobalScope.launch {
                val uniffiResult = try {
                    uniffiObject.getCurrency(
                    )
                } catch (e: Exception) {
                    if (e is GemServiceException) {
                        startError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        startError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                startSuccess(uniffiResult)
            }
            // As in the other methods, the Job's handle is inserted only after launch returns, so
            // the coroutine may already have called the completion callback by the time Rust
            // receives this handle.
            val uniffiObjectHandle = uniffiForeignFutureHandleMap.insert(uniffiHandle)
            `uniffiOutDroppedCallback`.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(uniffiObjectHandle, uniffiForeignFutureDroppedCallbackImpl)
            )
        }
    }
}
