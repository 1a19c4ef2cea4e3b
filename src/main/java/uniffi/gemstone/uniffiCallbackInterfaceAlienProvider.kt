/*
 * Exposes AlienProvider implementations to native code through a vtable of three callbacks,
 * installed by register. Native code refers to each provider by a handle in
 * FfiConverterTypeAlienProvider.handleMap, and the clone and free callbacks manage those handles.
 * The request callback runs the provider's suspend request on GlobalScope. It reports success or a
 * status-coded error through the future callback and returns a handle to the launched job through
 * the dropped callback.
 */
package uniffi.gemstone

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.JsonWriterHelper

// Callback Interface implementation for AlienProvider
object uniffiCallbackInterfaceAlienProvider {
    // Runs AlienProvider.request asynchronously and reports the result through the future callback
    internal object request : UniffiCallbackInterfaceAlienProviderMethod0 {
        override fun callback(uniffiHandle: Long, target: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteU64, uniffiCallbackData: Long, uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct) {
            val scope = GlobalScope
            // The handle must have been inserted into handleMap and not yet removed by uniffiFree.
            val uniffiObj = FfiConverterTypeAlienProvider.handleMap.get(uniffiHandle)
            // Lifting happens inside the suspend lambda, so a failing conversion is caught by the
            // same try as the request itself.
            val makeCall = suspend { uniffiObj.request(FfiConverterTypeAlienTarget.lift(target)) }
            val uniffiHandleSuccess = { returnValue: AlienResponse ->
                val uniffiResult = UniffiForeignFutureResultU64.UniffiByValue(
                    FfiConverterTypeAlienResponse.lower(returnValue),
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // On failure a zero value is sent together with the failing status.
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(uniffiCallbackData, UniffiForeignFutureResultU64.UniffiByValue(0L, callStatus))
            }
            // The job is stored in the handle map and its handle is passed back with the dropped callback
            val job = scope.launch {
                val result = try {
                    makeCall()
                } catch (e: Exception) {
                    // An AlienException is lowered as an AlienError with status code 1.
                    if (e is AlienException) {
                        uniffiHandleError(UniffiRustCallStatus.create(1, FfiConverterTypeAlienError.lower(e)))
                    } else {
                        // Any other exception is reported through the helper with status code 2.
                        JsonWriterHelper.reportError(e, FfiConverterString, UniffiRustCallStatus, 2, uniffiHandleError)
                    }
                    // Leaving early keeps the success callback from running after an error has
                    // been reported.
                    return@launch
                }
                uniffiHandleSuccess(result)
            }
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(handle, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    // Drops the provider registered under the handle
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeAlienProvider.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            return FfiConverterTypeAlienProvider.handleMap.clone(handle)
        }
    }

    // The ByValue struct for the interface
    internal var vtable = UniffiVTableCallbackInterfaceAlienProvider.UniffiByValue(
        uniffiFree,
        uniffiClone,
        request,
    )

    // Registor the callback in the Rust code
    internal fun register(lib: UniffiLib) {
        // Passes the whole vtable by value, so native code gets free, clone and request together.
        lib.uniffi_gemstone_fn_init_callback_vtable_alienprovider(vtable)
    }
}
