/*
 * Lets the native library call into a Kotlin GemSupportStore implementation through a table of
 * callback objects that register hands to the library. Each method entry looks up the Kotlin store
 * by the handle it receives in FfiConverterTypeGemSupportStore.handleMap, lifts the buffer
 * arguments into Kotlin types, and calls the matching method. updateTyping and clearTyping run
 * synchronously and report failure by writing into the call status passed to them. saveMessages,
 * saveMessage and failPendingMessages start a coroutine, return at once, and report the outcome
 * later through a completion callback. The clone and free entries add and remove handle-map
 * entries as the native side copies or releases its references.
 */
package uniffi.gemstone

import com.sun.jna.Pointer

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object uniffiCallbackInterfaceGemSupportStore {
     /**
      * The argument order must match the structure's field order: free, then clone, then the
      * methods by the index in their interface names. saveMessages is Method0, saveMessage
      * Method1, failPendingMessages Method2, updateTyping Method3 and clearTyping Method4.
      */
     internal var vtable: UniffiVTableCallbackInterfaceGemSupportStore.UniffiByValue =
            UniffiVTableCallbackInterfaceGemSupportStore.UniffiByValue(
                    uniffiFree,
uniffiClone,
saveMessages,
saveMessage,
failPendingMessages,
updateTyping,
clearTyping,
            )

    
    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_gemstone_fn_init_callback_vtable_gemsupportstore(vtable)
    }
    
        /**
         * Gives the native side a further handle for the same store. Whatever handleMap.clone
         * returns is passed back unchanged.
         */
        internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeGemSupportStore.handleMap.clone(handle)
        }
        }
/**
 * Removes the handle's entry from the same map that every method entry below reads its store from.
 */
internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeGemSupportStore.handleMap.remove(handle)
        }
        }
/**
 * Synchronous entry. On success the passed call status is left untouched, so whatever the caller
 * set in it stands as the result.
 */
internal object updateTyping: UniffiCallbackInterfaceGemSupportStoreMethod3 {
        override fun callback(uniffiHandle: Long, typing: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus) {
            val uniffiObj = FfiConverterTypeGemSupportStore.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.`updateTyping`(FfiConverterTypeSupportTyping.lift(typing))
}
            // The store method returns Unit, so nothing is written to uniffiOutReturn.
            val writeReturn = { _: Unit -> Unit }

            // Only Exception subclasses are caught here. Any other Throwable leaves this method
            // without setting the call status.
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Code 1 carries a lowered GemServiceException, code 2 an unexpected error as text
                if (e is GemServiceException) {
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = FfiConverterTypeGemServiceError.lower(e)
                } else {
                    // If rendering the stack trace itself throws, an empty string is sent instead,
                    // so code 2 is still reported.
                    val err = try { e.stackTraceToString() } catch (ignored: Throwable) { "" }
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.error_buf = FfiConverterString.lower(err)
                }
            }
        }
    }
/**
 * Asynchronous entry that returns before the store method runs. uniffiCallbackData is passed back
 * with the result so the native side can match it to its pending call.
 */
internal object saveMessages: UniffiCallbackInterfaceGemSupportStoreMethod0 {
        override fun callback(uniffiHandle: Long, messages: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long, uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct)  {
            val uniffiObj = FfiConverterTypeGemSupportStore.handleMap.get(uniffiHandle)
            val makeCall = suspend { uniffiObj.`saveMessages`(FfiConverterSequenceTypeSupportMessage.lift(messages)) }
            // An empty call status marks success. write() copies the structure's Kotlin fields
            // into native memory before the callback reads them.
            val uniffiHandleSuccess = { _: Unit ->
                val resultValue = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue(),
                )
                resultValue.write()
                uniffiFutureCallback.callback(uniffiCallbackData, resultValue)
            }
            // Sends the given failure status through the same completion callback and callback
            // data as the success path.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                val resultValue = UniffiForeignFutureResultVoid.UniffiByValue(
                    callStatus,
                )
                resultValue.write()
                uniffiFutureCallback.callback(uniffiCallbackData, resultValue)
            }
            
            // GlobalScope.launch without a context runs the call on Dispatchers.Default, so
            // completion can arrive on another thread after this method has returned.
            val job = GlobalScope.launch {
                val result = try {
                    makeCall()
                } catch (e: Exception) {
                    // Code 1 carries a lowered GemServiceException, code 2 an unexpected error as text
                    if (e is GemServiceException) {
                        // When the job is cancelled while suspended, the resulting
                        // CancellationException is an Exception but not a GemServiceException. It
                        // is therefore reported here as code 2 with its toString text.
                        uniffiHandleError(UniffiRustCallStatus.create(1, FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        // Unlike the synchronous entries, which send the stack trace, this sends
                        // only e.toString().
                        uniffiHandleError(UniffiRustCallStatus.create(2, FfiConverterString.lower(e.toString())))
                    }
                    // Leaving here skips the success call, so each run of the job invokes the
                    // completion callback once.
                    return@launch
                }
                uniffiHandleSuccess(result)
            }
            
            // The job is inserted only after launch, so it may already have finished by then. The
            // handle from the map and uniffiForeignFutureDroppedCallbackImpl are written to the
            // out struct, which lets the native side reach this job when it drops the future.
            val uniffiForeignFuture = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFuture,
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }

    }
/**
 * Same asynchronous shape as saveMessages, but it lifts a String id and a single SupportMessage.
 */
internal object saveMessage: UniffiCallbackInterfaceGemSupportStoreMethod1 {
        override fun callback(uniffiHandle: Long, id: RustBuffer.ByValue, message: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long, uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct)  {
            val uniffiObj = FfiConverterTypeGemSupportStore.handleMap.get(uniffiHandle)
            val makeCall = suspend { uniffiObj.`saveMessage`(FfiConverterString.lift(id), FfiConverterTypeSupportMessage.lift(message)) }
            val uniffiHandleSuccess = { _: Unit ->
                val resultValue = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue(),
                )
                resultValue.write()
                uniffiFutureCallback.callback(uniffiCallbackData, resultValue)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                val resultValue = UniffiForeignFutureResultVoid.UniffiByValue(
                    callStatus,
                )
                resultValue.write()
                uniffiFutureCallback.callback(uniffiCallbackData, resultValue)
            }
            
            val job = GlobalScope.launch {
                val result = try {
                    makeCall()
                } catch (e: Exception) {
                    // Code 1 carries a lowered GemServiceException, code 2 an unexpected error as text
                    if (e is GemServiceException) {
                        uniffiHandleError(UniffiRustCallStatus.create(1, FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        uniffiHandleError(UniffiRustCallStatus.create(2, FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                uniffiHandleSuccess(result)
            }
            
            val uniffiForeignFuture = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFuture,
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }

    }
/**
 * Same asynchronous shape. exceptIds is lifted as a list of strings before being handed to the
 * store.
 */
internal object failPendingMessages: UniffiCallbackInterfaceGemSupportStoreMethod2 {
        override fun callback(uniffiHandle: Long, exceptIds: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteVoid, uniffiCallbackData: Long, uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct)  {
            val uniffiObj = FfiConverterTypeGemSupportStore.handleMap.get(uniffiHandle)
            val makeCall = suspend { uniffiObj.`failPendingMessages`(FfiConverterSequenceString.lift(exceptIds)) }
            val uniffiHandleSuccess = { _: Unit ->
                val resultValue = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue(),
                )
                resultValue.write()
                uniffiFutureCallback.callback(uniffiCallbackData, resultValue)
            }
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                val resultValue = UniffiForeignFutureResultVoid.UniffiByValue(
                    callStatus,
                )
                resultValue.write()
                uniffiFutureCallback.callback(uniffiCallbackData, resultValue)
            }
            
            val job = GlobalScope.launch {
                val result = try {
                    makeCall()
                } catch (e: Exception) {
                    // Code 1 carries a lowered GemServiceException, code 2 an unexpected error as text
                    if (e is GemServiceException) {
                        uniffiHandleError(UniffiRustCallStatus.create(1, FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        uniffiHandleError(UniffiRustCallStatus.create(2, FfiConverterString.lower(e.toString())))
                    }
                    return@launch
                }
                uniffiHandleSuccess(result)
            }
            
            val uniffiForeignFuture = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFuture,
                    uniffiForeignFutureDroppedCallbackImpl
                )
            )
        }

    }
/**
 * Synchronous like updateTyping, but the store method takes no arguments beyond the looked-up
 * object.
 */
internal object clearTyping: UniffiCallbackInterfaceGemSupportStoreMethod4 {
        override fun callback(uniffiHandle: Long, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus) {
            val uniffiObj = FfiConverterTypeGemSupportStore.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.`clearTyping`()
}
            val writeReturn = { _: Unit -> Unit }

            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Code 1 carries a lowered GemServiceException, code 2 an unexpected error as text
                if (e is GemServiceException) {
                    uniffiCallStatus.code = 1
                    uniffiCallStatus.error_buf = FfiConverterTypeGemServiceError.lower(e)
                } else {
                    // Same fallback as updateTyping: an empty string is sent if the stack trace
                    // cannot be rendered.
                    val err = try { e.stackTraceToString() } catch (ignored: Throwable) { "" }
                    uniffiCallStatus.code = 2
                    uniffiCallStatus.error_buf = FfiConverterString.lower(err)
                }
            }
        }
    }
}
