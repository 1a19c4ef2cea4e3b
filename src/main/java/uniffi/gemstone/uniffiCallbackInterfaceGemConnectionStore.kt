/*
 * Bridges Rust calls into a Kotlin GemConnectionStore implementation. Each entry object receives a
 * Long handle, looks up the Kotlin object in FfiConverterTypeGemConnectionStore.handleMap, lifts
 * the RustBuffer arguments into Kotlin values and runs the store method in a coroutine on
 * GlobalScope. When that coroutine ends, the result or error is lowered into a RustBuffer and
 * status and passed to the future-complete callback with uniffiCallbackData, the token that ties
 * the answer to the Rust-side call. Each launched Job is stored in uniffiForeignFutureHandleMap,
 * and its handle is written into an out-parameter struct beside
 * uniffiForeignFutureDroppedCallbackImpl. All entries are gathered into vtable, which register
 * hands to the native library.
 */
package uniffi.gemstone

import kotlinx.coroutines.launch

public object uniffiCallbackInterfaceGemConnectionStore {

        /**
         * Drops the entry for the given handle from the same handleMap that every method entry
         * below reads from.
         */
        internal object uniffiFree : UniffiCallbackInterfaceFree {
            override fun callback(handle: Long) {
                FfiConverterTypeGemConnectionStore.handleMap.remove(handle)
            }
        }
        /**
         * Returns the Long produced by handleMap.clone for the given handle; the Rust side
         * receives that value as the callback's result.
         */
        internal object uniffiClone : UniffiCallbackInterfaceClone {
            override fun callback(handle: Long): Long {
                return FfiConverterTypeGemConnectionStore.handleMap.clone(handle)
            }
        }
        /**
         * Async entry for getConnection: it returns to the Rust caller right after launching the
         * coroutine, and the outcome arrives later through uniffiFutureCallback.
         */
        internal object getConnection : UniffiCallbackInterfaceGemConnectionStoreMethod0 {
            override fun callback(`uniffiHandle`: Long,`sessionId`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,) {
                    // Resolved on the calling thread before launch, so the coroutine captures the
                    // store object itself rather than the handle.
                    val uniffiObj = FfiConverterTypeGemConnectionStore.handleMap.get(uniffiHandle)
                    // Success path: a null WalletConnection is lowered by the optional converter,
                    // so an absent connection reaches Rust as an encoded empty value rather than
                    // as an error. The status is a fresh default UniffiRustCallStatus, and the
                    // struct is written before it is passed on.
                    val uniffiHandleSuccess = { returnValue: WalletConnection? ->
                            val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                                FfiConverterOptionalTypeWalletConnection.lower(returnValue),
                                UniffiRustCallStatus.ByValue())
                            uniffiResult.write()
                            uniffiFutureCallback.callback(uniffiCallbackData,uniffiResult)
                    }
                    // Error path: the return slot gets an empty RustBuffer, and the failure
                    // travels only in callStatus.
                    val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                        uniffiFutureCallback.callback(
                            uniffiCallbackData,
                            UniffiForeignFutureResultRustBuffer.UniffiByValue(
                                RustBuffer.ByValue(),
                                callStatus
                            )
                        )
                    }
                    // GlobalScope.launch without a context runs on Dispatchers.Default and
                    // attaches the job to no parent scope, so only the returned Job controls its
                    // lifetime.
                    val job = kotlinx.coroutines.GlobalScope.launch {
                        val returnValue = try {
                            // The session id is lifted inside try, so an Exception thrown by
                            // FfiConverterString.lift is reported as status code 2 instead of
                            // escaping the coroutine.
                            uniffiObj.`getConnection`(FfiConverterString.lift(sessionId))
                        } catch (e: Exception) {
                            // status code 1 carries a lowered GemServiceException, 2 an unexpected error message
                            when (e) {
                                is GemServiceException -> 
                                    uniffiHandleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                                else -> 
                                    uniffiHandleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                            }
                            // Leaves the coroutine so the error path does not also reach
                            // uniffiHandleSuccess; the future is completed once, by the error
                            // branch alone.
                            return@launch
                        }
                        uniffiHandleSuccess(returnValue)
                    }
                    // Registers the Job and gets back a Long handle for it; that handle, not the
                    // Job, is what crosses to Rust.
                    val handle = uniffiForeignFutureHandleMap.insert(job)
                    // Fills the caller-provided out struct, pairing the job handle with
                    // uniffiForeignFutureDroppedCallbackImpl so both are available to the Rust
                    // side after this callback returns.
                    uniffiOutDroppedCallback.uniffiSetValue(
                        UniffiForeignFutureDroppedCallbackStruct(
                            handle,
                            uniffiForeignFutureDroppedCallbackImpl,
                        )
                    )
            }
        }
        /**
         * Same launch-and-complete pattern as getConnection, with no arguments to lift.
         */
        internal object getSessions : UniffiCallbackInterfaceGemConnectionStoreMethod1 {
            override fun callback(`uniffiHandle`: Long,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,) {
                    val uniffiObj = FfiConverterTypeGemConnectionStore.handleMap.get(uniffiHandle)
                    // The whole list is lowered into one sequence buffer; an empty list still
                    // takes this success path.
                    val uniffiHandleSuccess = { returnValue: List<WalletConnectionSession> ->
                            val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                                FfiConverterSequenceTypeWalletConnectionSession.lower(returnValue),
                                UniffiRustCallStatus.ByValue())
                            uniffiResult.write()
                            uniffiFutureCallback.callback(uniffiCallbackData,uniffiResult)
                    }
                    val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                        uniffiFutureCallback.callback(
                            uniffiCallbackData,
                            UniffiForeignFutureResultRustBuffer.UniffiByValue(
                                RustBuffer.ByValue(),
                                callStatus
                            )
                        )
                    }
                    val job = kotlinx.coroutines.GlobalScope.launch {
                        val returnValue = try {
                            uniffiObj.`getSessions`()
                        } catch (e: Exception) {
                            // The kotlinx CancellationException is an Exception. If this job is
                            // cancelled while getSessions is suspended, it lands in the else
                            // branch and is reported with code 2 and its toString text.
                            when (e) {
                                is GemServiceException -> 
                                    uniffiHandleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                                else -> 
                                    uniffiHandleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                            }
                            return@launch
                        }
                        uniffiHandleSuccess(returnValue)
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
         * Unit-returning variant: completion goes through UniffiForeignFutureCompleteVoid, whose
         * result struct carries only a call status.
         */
        internal object addConnection : UniffiCallbackInterfaceGemConnectionStoreMethod2 {
            override fun callback(`uniffiHandle`: Long,`connection`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,) {
                    val uniffiObj = FfiConverterTypeGemConnectionStore.handleMap.get(uniffiHandle)
                    // returnValue is Unit and unused; success is signalled by the default status
                    // alone.
                    val uniffiHandleSuccess = { returnValue: Unit ->
                            val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                                UniffiRustCallStatus.ByValue())
                            uniffiResult.write()
                            uniffiFutureCallback.callback(uniffiCallbackData,uniffiResult)
                    }
                    // There is no return slot to fill, so the error status is wrapped on its own.
                    val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                        uniffiFutureCallback.callback(
                            uniffiCallbackData,
                            UniffiForeignFutureResultVoid.UniffiByValue(callStatus)
                        )
                    }
                    val job = kotlinx.coroutines.GlobalScope.launch {
                        val returnValue = try {
                            // The WalletConnection record is lifted from its RustBuffer inside
                            // try, so a buffer whose decoding throws is reported as code 2 and
                            // addConnection is never called.
                            uniffiObj.`addConnection`(FfiConverterTypeWalletConnection.lift(connection))
                        } catch (e: Exception) {
                            when (e) {
                                is GemServiceException -> 
                                    uniffiHandleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                                else -> 
                                    uniffiHandleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                            }
                            return@launch
                        }
                        uniffiHandleSuccess(returnValue)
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
         * Same Void-completion shape as addConnection, lifting one WalletConnectionSession from
         * its buffer.
         */
        internal object updateSession : UniffiCallbackInterfaceGemConnectionStoreMethod3 {
            override fun callback(`uniffiHandle`: Long,`session`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,) {
                    val uniffiObj = FfiConverterTypeGemConnectionStore.handleMap.get(uniffiHandle)
                    val uniffiHandleSuccess = { returnValue: Unit ->
                            val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                                UniffiRustCallStatus.ByValue())
                            uniffiResult.write()
                            uniffiFutureCallback.callback(uniffiCallbackData,uniffiResult)
                    }
                    val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                        uniffiFutureCallback.callback(
                            uniffiCallbackData,
                            UniffiForeignFutureResultVoid.UniffiByValue(callStatus)
                        )
                    }
                    val job = kotlinx.coroutines.GlobalScope.launch {
                        val returnValue = try {
                            // If lifting the session throws, the store is left untouched and the
                            // error path runs instead.
                            uniffiObj.`updateSession`(FfiConverterTypeWalletConnectionSession.lift(session))
                        } catch (e: Exception) {
                            when (e) {
                                is GemServiceException -> 
                                    uniffiHandleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                                else -> 
                                    uniffiHandleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                            }
                            return@launch
                        }
                        uniffiHandleSuccess(returnValue)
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
         * Void-completion entry taking a sequence of session ids. An empty sequence is still
         * passed through to deleteSessions.
         */
        internal object deleteSessions : UniffiCallbackInterfaceGemConnectionStoreMethod4 {
            override fun callback(`uniffiHandle`: Long,`sessionIds`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,) {
                    val uniffiObj = FfiConverterTypeGemConnectionStore.handleMap.get(uniffiHandle)
                    val uniffiHandleSuccess = { returnValue: Unit ->
                            val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                                UniffiRustCallStatus.ByValue())
                            uniffiResult.write()
                            uniffiFutureCallback.callback(uniffiCallbackData,uniffiResult)
                    }
                    val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                        uniffiFutureCallback.callback(
                            uniffiCallbackData,
                            UniffiForeignFutureResultVoid.UniffiByValue(callStatus)
                        )
                    }
                    val job = kotlinx.coroutines.GlobalScope.launch {
                        val returnValue = try {
                            // FfiConverterSequenceString.lift decodes the whole id list before
                            // deleteSessions runs, so a decode failure skips the store call
                            // entirely.
                            uniffiObj.`deleteSessions`(FfiConverterSequenceString.lift(sessionIds))
                        } catch (e: Exception) {
                            when (e) {
                                is GemServiceException -> 
                                    uniffiHandleError(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                                else -> 
                                    uniffiHandleError(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                            }
                            return@launch
                        }
                        uniffiHandleSuccess(returnValue)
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
         * Positional constructor: the first two slots take the free and clone handlers, and the
         * next five follow Method0 through Method4. Reordering these arguments would route Rust
         * calls to the wrong handler.
         */
        internal var vtable = UniffiVTableCallbackInterfaceGemConnectionStore.UniffiByValue(
            uniffiFree,
            uniffiClone,
            getConnection,
            getSessions,
            addConnection,
            updateSession,
            deleteSessions,)

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // vtable is passed by value. The entry objects it references are Kotlin object singletons,
        // so they live for the whole process.
        lib.uniffi_gemstone_fn_init_callback_vtable_gemconnectionstore(vtable)
    }
}
