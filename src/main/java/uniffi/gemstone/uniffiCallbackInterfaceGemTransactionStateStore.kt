/*
 * Lets native code drive a Kotlin GemTransactionStateStore implementation through a table of
 * callback objects. register passes the table to the native library, and each native call then
 * arrives with a handle that FfiConverterTypeGemTransactionStateStore.handleMap resolves to the
 * Kotlin object. Every store method follows the same path: decode the buffer arguments, run the
 * suspend method in a GlobalScope coroutine, and report either a lowered result or an error status
 * through the supplied completion callback with uniffiCallbackData. Each coroutine's Job is stored
 * in uniffiForeignFutureHandleMap, and its handle is written into uniffiOutDroppedCallback before
 * the callback returns, so the native caller never waits for the store.
 */
package uniffi.gemstone

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A singleton holding stateless callback objects, so the same instances serve every registered
 * store; the handle argument of each call selects which store is used.
 */
internal object uniffiCallbackInterfaceGemTransactionStateStore {
    /**
     * The constructor arguments are positional, so their order (free, clone, then Method0 through
     * Method6) must match the field order of the vtable struct. Keeping the struct in this field
     * keeps it and the callback objects it references reachable for as long as this object lives.
     */
    internal var vtable: UniffiVTableCallbackInterfaceGemTransactionStateStore.UniffiByValue =
        UniffiVTableCallbackInterfaceGemTransactionStateStore.UniffiByValue(
            uniffiFree,
            uniffiClone,
            getPendingTransactions,
            getTransaction,
            addTransactions,
            getState,
            updateTransactionHash,
            deleteTransaction,
            updateTransaction,
        )

    /**
     * Called when native code duplicates its reference to a store; it returns whatever handle
     * handleMap.clone produces for the given one.
     */
    object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long = FfiConverterTypeGemTransactionStateStore.handleMap.clone(handle)
    }

    /**
     * Called when native code releases a handle.
     */
    object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // After this removal, the handle no longer names an entry in handleMap, so it must not
            // reach any method callback below.
            FfiConverterTypeGemTransactionStateStore.handleMap.remove(handle)
        }
    }

    /**
     * Method0 in the table: receives an encoded list of TransactionState values and answers with
     * the List<GemPendingTransaction> the store returns, lowered into a RustBuffer.
     */
    object getPendingTransactions : UniffiCallbackInterfaceGemTransactionStateStoreMethod0 {
        /**
         * uniffiHandle selects the store and states is the encoded argument. uniffiFutureCallback
         * and uniffiCallbackData deliver the outcome later, and uniffiOutDroppedCallback is an
         * out-parameter this method fills. The method returns as soon as the coroutine is
         * launched.
         */
        override fun callback(
            uniffiHandle: Long,
            states: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            // This lookup runs synchronously on the calling thread before any coroutine starts, so
            // it sits outside the try/catch below.
            val uniffiObj =
                FfiConverterTypeGemTransactionStateStore.handleMap.get(uniffiHandle)
            // Wrapping the call in a suspend lambda moves both the lifting of states and the store
            // call into the coroutine. Any Exception thrown while decoding is therefore caught and
            // reported the same way as one thrown by the store.
            val makeCall = suspend {
                uniffiObj.`getPendingTransactions`(
                    FfiConverterSequenceTypeTransactionState.lift(states),
                )
            }

            // On success, the list is lowered into a RustBuffer and paired with a
            // default-constructed status, which is the form every method here uses for success.
            // write() is called on the struct before it is handed to uniffiFutureCallback.
            val onSuccess = { result: List<GemPendingTransaction> ->
                val uniffiResult =
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        FfiConverterSequenceTypeGemPendingTransaction.lower(result),
                        UniffiRustCallStatus.ByValue(),
                    )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // On error, the returned buffer is an empty placeholder, and the status carries the
            // failure together with its payload.
            val onError = { status: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        status,
                    ),
                )
            }

            // Only the call itself is guarded; errors are reported through onError.
            val job =
                GlobalScope.launch {
                    // launch with no context runs on GlobalScope's default dispatcher, so the
                    // store's suspend method executes off the native caller's thread and is tied
                    // to no lifecycle scope.
                    val result =
                        try {
                            makeCall()
                        } catch (e: kotlin.Exception) {
                            // Two status codes are used. Code 1 covers GemServiceException, with
                            // the error lowered by FfiConverterTypeGemServiceError. Code 2 covers
                            // any other Exception, with its toString text. For example,
                            // IllegalStateException("closed") yields code 2 with the string
                            // "java.lang.IllegalStateException: closed".
                            if (e is GemServiceException) {
                                onError(
                                    UniffiRustCallStatus.create(
                                        1.toByte(),
                                        FfiConverterTypeGemServiceError.lower(e),
                                    ),
                                )
                            } else {
                                onError(
                                    UniffiRustCallStatus.create(
                                        2.toByte(),
                                        FfiConverterString.lower(e.toString()),
                                    ),
                                )
                            }
                            // Leaving the coroutine here keeps onSuccess from running after an
                            // error, so a call that ends in an Exception completes exactly once,
                            // through onError.
                            return@launch
                        }
                    // This line is reached only when makeCall returned normally, with result
                    // holding the store's list.
                    onSuccess(result)
                }
            // Register the job so the drop callback can find it.
            val handle = uniffiForeignFutureHandleMap.insert(job)
            // The out-struct pairs the Job's handle with uniffiForeignFutureDroppedCallbackImpl.
            // Because the handle is obtained after launch, the coroutine may already be running or
            // finished when this struct is written.
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl,
                ),
            )
        }
    }

    /**
     * Method1: forwards a wallet id and a transaction id, both decoded as Strings, and answers
     * with an optional GemPendingTransaction.
     */
    object getTransaction : UniffiCallbackInterfaceGemTransactionStateStoreMethod1 {
        override fun callback(
            uniffiHandle: Long,
            walletId: RustBuffer.ByValue,
            transactionId: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj =
                FfiConverterTypeGemTransactionStateStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                // Both ids are lifted inside the coroutine, so any Exception from lifting is
                // reported like one from the store, under code 2.
                uniffiObj.`getTransaction`(
                    FfiConverterString.lift(walletId),
                    FfiConverterString.lift(transactionId),
                )
            }

            // A null result is valid here. The optional converter encodes its absence in the
            // buffer, so the caller receives it as a success, not an error.
            val onSuccess = { result: GemPendingTransaction? ->
                val uniffiResult =
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        FfiConverterOptionalTypeGemPendingTransaction.lower(result),
                        UniffiRustCallStatus.ByValue(),
                    )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // This is the same error shape as getPendingTransactions: an empty buffer plus the
            // status.
            val onError = { status: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        status,
                    ),
                )
            }

            // Only the call itself is guarded; errors are reported through onError.
            val job =
                GlobalScope.launch {
                    val result =
                        try {
                            makeCall()
                        } catch (e: kotlin.Exception) {
                            // The mapping is the same as in the other methods: code 1 with the
                            // lowered GemServiceException, and code 2 with toString for any other
                            // Exception.
                            if (e is GemServiceException) {
                                onError(
                                    UniffiRustCallStatus.create(
                                        1.toByte(),
                                        FfiConverterTypeGemServiceError.lower(e),
                                    ),
                                )
                            } else {
                                onError(
                                    UniffiRustCallStatus.create(
                                        2.toByte(),
                                        FfiConverterString.lower(e.toString()),
                                    ),
                                )
                            }
                            return@launch
                        }
                    // result may be null here and is still passed to onSuccess.
                    onSuccess(result)
                }
            // Register the job so the drop callback can find it.
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl,
                ),
            )
        }
    }

    /**
     * Method2: passes a wallet id and a decoded list of Transaction values to the store. It has no
     * return value, so completion uses the void result type.
     */
    object addTransactions : UniffiCallbackInterfaceGemTransactionStateStoreMethod2 {
        override fun callback(
            uniffiHandle: Long,
            walletId: RustBuffer.ByValue,
            transactions: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj =
                FfiConverterTypeGemTransactionStateStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                // The whole batch reaches the store in a single call, and an empty list is passed
                // through as it is.
                uniffiObj.`addTransactions`(
                    FfiConverterString.lift(walletId),
                    FfiConverterSequenceTypeTransaction.lift(transactions),
                )
            }

            // The result is Unit, so the success struct carries only the default status, with no
            // payload to lower.
            val onSuccess = { result: Unit ->
                val uniffiResult =
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        UniffiRustCallStatus.ByValue(),
                    )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // This void error shape holds the status alone, because there is no return slot to
            // fill.
            val onError = { status: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        status,
                    ),
                )
            }

            // Only the call itself is guarded; errors are reported through onError.
            val job =
                GlobalScope.launch {
                    val result =
                        try {
                            makeCall()
                        } catch (e: kotlin.Exception) {
                            // The status codes match the value-returning methods, although onError
                            // here builds a void result.
                            if (e is GemServiceException) {
                                onError(
                                    UniffiRustCallStatus.create(
                                        1.toByte(),
                                        FfiConverterTypeGemServiceError.lower(e),
                                    ),
                                )
                            } else {
                                onError(
                                    UniffiRustCallStatus.create(
                                        2.toByte(),
                                        FfiConverterString.lower(e.toString()),
                                    ),
                                )
                            }
                            return@launch
                        }
                    // Unit is passed along only to complete through the void callback.
                    onSuccess(result)
                }
            // Register the job so the drop callback can find it.
            val handle = uniffiForeignFutureHandleMap.insert(job)
            // The dropped-callback registration is identical in all seven methods, and only the
            // Job differs.
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl,
                ),
            )
        }
    }

    /**
     * Method3: forwards a wallet id and a transaction id and answers with an optional
     * TransactionState, lowered into a RustBuffer.
     */
    object getState : UniffiCallbackInterfaceGemTransactionStateStoreMethod3 {
        override fun callback(
            uniffiHandle: Long,
            walletId: RustBuffer.ByValue,
            transactionId: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj =
                FfiConverterTypeGemTransactionStateStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                // The ids are lifted in argument order, walletId first, inside the coroutine.
                uniffiObj.`getState`(
                    FfiConverterString.lift(walletId),
                    FfiConverterString.lift(transactionId),
                )
            }

            // A null state is encoded by FfiConverterOptionalTypeTransactionState and delivered as
            // a success.
            val onSuccess = { result: TransactionState? ->
                val uniffiResult =
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        FfiConverterOptionalTypeTransactionState.lower(result),
                        UniffiRustCallStatus.ByValue(),
                    )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // The value slot is an empty RustBuffer, and only the status describes the failure.
            val onError = { status: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        status,
                    ),
                )
            }

            // Only the call itself is guarded; errors are reported through onError.
            val job =
                GlobalScope.launch {
                    val result =
                        try {
                            makeCall()
                        } catch (e: kotlin.Exception) {
                            // A GemServiceException gives code 1 and anything else gives code 2,
                            // as above.
                            if (e is GemServiceException) {
                                onError(
                                    UniffiRustCallStatus.create(
                                        1.toByte(),
                                        FfiConverterTypeGemServiceError.lower(e),
                                    ),
                                )
                            } else {
                                onError(
                                    UniffiRustCallStatus.create(
                                        2.toByte(),
                                        FfiConverterString.lower(e.toString()),
                                    ),
                                )
                            }
                            return@launch
                        }
                    // This runs only when getState returned, whether with a value or with null.
                    onSuccess(result)
                }
            // Register the job so the drop callback can find it.
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl,
                ),
            )
        }
    }

    /**
     * Method4: the only method that takes three String arguments. It passes hash together with the
     * two ids to the store's updateTransactionHash and returns nothing.
     */
    object updateTransactionHash : UniffiCallbackInterfaceGemTransactionStateStoreMethod4 {
        override fun callback(
            uniffiHandle: Long,
            walletId: RustBuffer.ByValue,
            transactionId: RustBuffer.ByValue,
            hash: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj =
                FfiConverterTypeGemTransactionStateStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                // All three strings are lifted in argument order inside the coroutine, so a
                // decoding failure in any of them produces code 2.
                uniffiObj.`updateTransactionHash`(
                    FfiConverterString.lift(walletId),
                    FfiConverterString.lift(transactionId),
                    FfiConverterString.lift(hash),
                )
            }

            // Success carries only the default status, as in the other void methods.
            val onSuccess = { result: Unit ->
                val uniffiResult =
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        UniffiRustCallStatus.ByValue(),
                    )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // The error result is the status alone.
            val onError = { status: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        status,
                    ),
                )
            }

            // Only the call itself is guarded; errors are reported through onError.
            val job =
                GlobalScope.launch {
                    val result =
                        try {
                            makeCall()
                        } catch (e: kotlin.Exception) {
                            // The status codes are the same as in every other method: 1 for
                            // GemServiceException and 2 otherwise.
                            if (e is GemServiceException) {
                                onError(
                                    UniffiRustCallStatus.create(
                                        1.toByte(),
                                        FfiConverterTypeGemServiceError.lower(e),
                                    ),
                                )
                            } else {
                                onError(
                                    UniffiRustCallStatus.create(
                                        2.toByte(),
                                        FfiConverterString.lower(e.toString()),
                                    ),
                                )
                            }
                            return@launch
                        }
                    onSuccess(result)
                }
            // Register the job so the drop callback can find it.
            val handle = uniffiForeignFutureHandleMap.insert(job)
            // The out-struct is filled before callback returns, whatever state the coroutine has
            // reached.
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl,
                ),
            )
        }
    }

    /**
     * Method5: forwards a wallet id and a transaction id to deleteTransaction and reports
     * completion with no value.
     */
    object deleteTransaction : UniffiCallbackInterfaceGemTransactionStateStoreMethod5 {
        override fun callback(
            uniffiHandle: Long,
            walletId: RustBuffer.ByValue,
            transactionId: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj =
                FfiConverterTypeGemTransactionStateStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                // Both ids are decoded as Strings inside the coroutine.
                uniffiObj.`deleteTransaction`(
                    FfiConverterString.lift(walletId),
                    FfiConverterString.lift(transactionId),
                )
            }

            // Only the default status is sent on success.
            val onSuccess = { result: Unit ->
                val uniffiResult =
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        UniffiRustCallStatus.ByValue(),
                    )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // The void error result is built from the status alone.
            val onError = { status: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(
                        status,
                    ),
                )
            }

            // Only the call itself is guarded; errors are reported through onError.
            val job =
                GlobalScope.launch {
                    val result =
                        try {
                            makeCall()
                        } catch (e: kotlin.Exception) {
                            // Code 1 carries the lowered GemServiceException, and code 2 carries
                            // the toString text of any other Exception.
                            if (e is GemServiceException) {
                                onError(
                                    UniffiRustCallStatus.create(
                                        1.toByte(),
                                        FfiConverterTypeGemServiceError.lower(e),
                                    ),
                                )
                            } else {
                                onError(
                                    UniffiRustCallStatus.create(
                                        2.toByte(),
                                        FfiConverterString.lower(e.toString()),
                                    ),
                                )
                            }
                            return@launch
                        }
                    onSuccess(result)
                }
            // Register the job so the drop callback can find it.
            val handle = uniffiForeignFutureHandleMap.insert(job)
            // The Job handle is handed back through the out-parameter in the same way as in the
            // other methods.
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl,
                ),
            )
        }
    }

    /**
     * Method6: the only method whose answer is a single byte. The Boolean from updateTransaction
     * is lowered to an I8 and delivered through UniffiForeignFutureCompleteI8.
     */
    object updateTransaction : UniffiCallbackInterfaceGemTransactionStateStoreMethod6 {
        override fun callback(
            uniffiHandle: Long,
            walletId: RustBuffer.ByValue,
            transactionId: RustBuffer.ByValue,
            update: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteI8,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj =
                FfiConverterTypeGemTransactionStateStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                // update is decoded by FfiConverterTypeGemTransactionStateUpdate, and the two ids
                // are decoded as Strings, all inside the coroutine.
                uniffiObj.`updateTransaction`(
                    FfiConverterString.lift(walletId),
                    FfiConverterString.lift(transactionId),
                    FfiConverterTypeGemTransactionStateUpdate.lift(update),
                )
            }

            // FfiConverterBoolean.lower converts the Boolean into the byte that the I8 result
            // field holds.
            val onSuccess = { result: Boolean ->
                val uniffiResult =
                    UniffiForeignFutureResultI8.UniffiByValue(
                        FfiConverterBoolean.lower(result),
                        UniffiRustCallStatus.ByValue(),
                    )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // 0.toByte() fills the value slot, and the caller learns of the failure from status.
            val onError = { status: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultI8.UniffiByValue(
                        0.toByte(),
                        status,
                    ),
                )
            }

            // Only the call itself is guarded; errors are reported through onError.
            val job =
                GlobalScope.launch {
                    val result =
                        try {
                            makeCall()
                        } catch (e: kotlin.Exception) {
                            // The mapping matches the other methods: code 1 for
                            // GemServiceException and code 2 with toString for other Exceptions.
                            if (e is GemServiceException) {
                                onError(
                                    UniffiRustCallStatus.create(
                                        1.toByte(),
                                        FfiConverterTypeGemServiceError.lower(e),
                                    ),
                                )
                            } else {
                                onError(
                                    UniffiRustCallStatus.create(
                                        2.toByte(),
                                        FfiConverterString.lower(e.toString()),
                                    ),
                                )
                            }
                            return@launch
                        }
                    // This runs only on normal return, passing the store's Boolean to be lowered.
                    onSuccess(result)
                }
            // Register the job so the drop callback can find it.
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle,
                    uniffiForeignFutureDroppedCallbackImpl,
                ),
            )
        }
    }

    /**
     * Hands vtable to the native library, which can dispatch to these callbacks only after this
     * call. The same vtable instance is passed each time register runs.
     */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_gemstone_fn_init_callback_vtable_gemtransactionstatestore(vtable)
    }
}
