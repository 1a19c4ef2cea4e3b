/*
 * Dispatches Rust calls into a Kotlin GemPriceStore implementation. Each callback receives a
 * handle, looks up the Kotlin object in FfiConverterTypeGemPriceStore.handleMap, lifts the native
 * arguments into Kotlin values, and runs the suspend method in a GlobalScope coroutine. The result
 * or error is lowered back into a RustBuffer or a call status and delivered through the completion
 * callback, together with the caller's opaque callback data. Each launched Job goes into
 * uniffiForeignFutureHandleMap, and its handle is written into the out dropped-callback struct.
 * The vtable groups the free, clone and seven method callbacks, and register passes it to the
 * native library.
 */
package uniffi.gemstone

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Singleton whose nested callback objects hold no fields of their own; all per-object state they
 * touch lives in the two shared handle maps.
 */
public object uniffiCallbackInterfaceGemPriceStore {
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        /**
         * Pairs with uniffiClone: each handle Rust holds, including one produced by a clone,
         * arrives here separately, so removal affects only that one handle entry.
         */
        override fun callback(`handle`: Long) {
            FfiConverterTypeGemPriceStore.handleMap.remove(`handle`)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        /**
         * Hands Rust a second handle from handleMap.clone that refers to the same Kotlin
         * implementation as the given one.
         */
        override fun callback(`handle`: Long): Long {
            return FfiConverterTypeGemPriceStore.handleMap.clone(`handle`)
        }
    }

    internal object `getPrices` : UniffiCallbackInterfaceGemPriceStoreMethod0 {
        /**
         * This is the template that every method below follows: look up the object, defer the
         * lifting and the call into a suspend lambda, launch it, then return the job's handle
         * through the out struct rather than as a return value.
         */
        override fun callback(`uniffiHandle`: Long
        ,`assetIds`: RustBuffer.ByValue
        ,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct
        ) {
            // The lookup runs synchronously on the calling thread, outside the try, so anything it
            // throws is not turned into a call status by the catch below.
            val uniffiObject = FfiConverterTypeGemPriceStore.handleMap.get(uniffiHandle)
            // Lifting assetIds is deferred into the lambda, so it runs inside the coroutine's try;
            // a failed lift is reported with status code 2, and getPrices is never called.
            val makeCall = suspend { uniffiObject.getPrices(FfiConverterSequenceTypeAssetId.lift(assetIds)) }
            // Success path: lowers the list into a RustBuffer and pairs it with a default call
            // status. write() copies the struct's fields to native memory before the completion
            // callback receives it with the caller's callback data.
            val uniffiCompleteFuture = { returnValue: List<AssetPrice> ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterSequenceTypeAssetPrice.lower(returnValue),
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            // Error path: the return slot carries an empty RustBuffer.ByValue, so only callStatus
            // describes the outcome.
            val uniffiErrorCompleteFuture = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(RustBuffer.ByValue(), callStatus)
                )
            }
            @OptIn(DelicateCoroutinesApi::class)
            val job = GlobalScope.launch {
                try {
                    // uniffiCompleteFuture runs inside the try, so an exception while lowering the
                    // result is also caught and reported as status 2. A CancellationException is
                    // an Exception too, so a cancelled job also completes through the error path,
                    // with status 2 and the exception's text.
                    uniffiCompleteFuture(makeCall())
                } catch (e: Exception) {
                    // Status code 1 carries a lowered GemServiceException, code 2 any other failure as text
                    if (e is GemServiceException) {
                        uniffiErrorCompleteFuture(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        // e.toString() gives the class name plus the message; for example,
                        // IllegalStateException("x") is sent as "java.lang.IllegalStateException:
                        // x".
                        uniffiErrorCompleteFuture(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                }
            }
            // insert runs after launch, so the coroutine may already have finished, and called the
            // completion callback, before this handle exists.
            val uniffiForeignFuture = uniffiForeignFutureHandleMap.insert(job)
            // The out struct pairs the job handle with the shared dropped-callback implementation;
            // this is how the future reaches Rust, because callback itself returns Unit.
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFuture, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    internal object `getRate` : UniffiCallbackInterfaceGemPriceStoreMethod1 {
        /**
         * Same dispatch as getPrices; it differs only in lifting one Currency and returning an
         * optional rate.
         */
        override fun callback(`uniffiHandle`: Long
        ,`currency`: RustBuffer.ByValue
        ,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct
        ) {
            val uniffiObject = FfiConverterTypeGemPriceStore.handleMap.get(uniffiHandle)
            val makeCall = suspend { uniffiObject.getRate(FfiConverterTypeCurrency.lift(currency)) }
            // A null FiatRate is lowered by FfiConverterOptionalTypeFiatRate and sent with a
            // success status, so "no rate" is not reported as an error.
            val uniffiCompleteFuture = { returnValue: FiatRate? ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterOptionalTypeFiatRate.lower(returnValue),
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            val uniffiErrorCompleteFuture = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(RustBuffer.ByValue(), callStatus)
                )
            }
            @OptIn(DelicateCoroutinesApi::class)
            val job = GlobalScope.launch {
                try {
                    uniffiCompleteFuture(makeCall())
                } catch (e: Exception) {
                    if (e is GemServiceException) {
                        uniffiErrorCompleteFuture(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        uniffiErrorCompleteFuture(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                }
            }
            val uniffiForeignFuture = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFuture, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    internal object `getRates` : UniffiCallbackInterfaceGemPriceStoreMethod2 {
        /**
         * Takes no arguments beside the handle, so the lambda lifts nothing; apart from getRates
         * itself, the only conversion that can fail in the coroutine is lowering the returned
         * list.
         */
        override fun callback(`uniffiHandle`: Long
        ,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct
        ) {
            val uniffiObject = FfiConverterTypeGemPriceStore.handleMap.get(uniffiHandle)
            val makeCall = suspend { uniffiObject.getRates() }
            val uniffiCompleteFuture = { returnValue: List<FiatRate> ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterSequenceTypeFiatRate.lower(returnValue),
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            val uniffiErrorCompleteFuture = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(RustBuffer.ByValue(), callStatus)
                )
            }
            @OptIn(DelicateCoroutinesApi::class)
            val job = GlobalScope.launch {
                try {
                    uniffiCompleteFuture(makeCall())
                } catch (e: Exception) {
                    if (e is GemServiceException) {
                        uniffiErrorCompleteFuture(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        uniffiErrorCompleteFuture(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                }
            }
            val uniffiForeignFuture = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFuture, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    internal object `saveRatesAndPrices` : UniffiCallbackInterfaceGemPriceStoreMethod3 {
        /**
         * Unit-returning methods complete through UniffiForeignFutureCompleteVoid, whose result
         * struct carries only a call status.
         */
        override fun callback(`uniffiHandle`: Long
        ,`currency`: RustBuffer.ByValue
        ,`rates`: RustBuffer.ByValue
        ,`conversion`: RustBuffer.ByValue
        ,`prices`: RustBuffer.ByValue
        ,`uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct
        ) {
            val uniffiObject = FfiConverterTypeGemPriceStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                // Arguments are lifted left to right inside the coroutine. If rates fails to lift,
                // for example, conversion and prices are never lifted, saveRatesAndPrices is not
                // called, and status 2 is reported.
                uniffiObject.saveRatesAndPrices( FfiConverterTypeCurrency.lift(currency),
                FfiConverterSequenceTypeFiatRate.lift(rates),
                FfiConverterOptionalTypeFiatRate.lift(conversion),
                FfiConverterSequenceTypeGemPriceUpdate.lift(prices))
            }
            // The parameter is Unit because the suspend call returns nothing; passing makeCall()'s
            // result keeps the same call shape as the value-returning methods.
            val uniffiCompleteFuture = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            val uniffiErrorCompleteFuture = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(uniffiCallbackData, UniffiForeignFutureResultVoid.UniffiByValue(callStatus))
            }
            @OptIn(DelicateCoroutinesApi::class)
            val job = GlobalScope.launch {
                try {
                    uniffiCompleteFuture(makeCall())
                } catch (e: Exception) {
                    if (e is GemServiceException) {
                        uniffiErrorCompleteFuture(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        uniffiErrorCompleteFuture(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                }
            }
            val uniffiForeignFuture = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFuture, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    internal object `savePrices` : UniffiCallbackInterfaceGemPriceStoreMethod4 {
        /**
         * Same Unit-returning pattern as saveRatesAndPrices, with two lifted arguments: a currency
         * and a sequence of price updates.
         */
        override fun callback(`uniffiHandle`: Long
        ,`currency`: RustBuffer.ByValue
        ,`prices`: RustBuffer.ByValue
        ,`uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct
        ) {
            val uniffiObject = FfiConverterTypeGemPriceStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                // If the currency lift throws, prices is never lifted and savePrices is not
                // called; the catch below reports the failure.
                uniffiObject.savePrices( FfiConverterTypeCurrency.lift(currency),
                FfiConverterSequenceTypeGemPriceUpdate.lift(prices))
            }
            val uniffiCompleteFuture = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            val uniffiErrorCompleteFuture = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(uniffiCallbackData, UniffiForeignFutureResultVoid.UniffiByValue(callStatus))
            }
            @OptIn(DelicateCoroutinesApi::class)
            val job = GlobalScope.launch {
                try {
                    uniffiCompleteFuture(makeCall())
                } catch (e: Exception) {
                    if (e is GemServiceException) {
                        uniffiErrorCompleteFuture(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        uniffiErrorCompleteFuture(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                }
            }
            val uniffiForeignFuture = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFuture, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    internal object `convertPrices` : UniffiCallbackInterfaceGemPriceStoreMethod5 {
        /**
         * rate arrives as a primitive Double rather than in a RustBuffer, so only currency goes
         * through buffer lifting.
         */
        override fun callback(`uniffiHandle`: Long
        ,`currency`: RustBuffer.ByValue
        ,`rate`: Double
        ,`uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct
        ) {
            val uniffiObject = FfiConverterTypeGemPriceStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                // FfiConverterDouble.lift is applied to the primitive, and it runs inside the
                // coroutine like the buffer lifts.
                uniffiObject.convertPrices( FfiConverterTypeCurrency.lift(currency),
                FfiConverterDouble.lift(rate))
            }
            val uniffiCompleteFuture = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            val uniffiErrorCompleteFuture = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(uniffiCallbackData, UniffiForeignFutureResultVoid.UniffiByValue(callStatus))
            }
            @OptIn(DelicateCoroutinesApi::class)
            val job = GlobalScope.launch {
                try {
                    uniffiCompleteFuture(makeCall())
                } catch (e: Exception) {
                    if (e is GemServiceException) {
                        uniffiErrorCompleteFuture(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        uniffiErrorCompleteFuture(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                }
            }
            val uniffiForeignFuture = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFuture, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    internal object `saveMarket` : UniffiCallbackInterfaceGemPriceStoreMethod6 {
        /**
         * Unlike getPrices, which lifts a sequence of AssetId, the single asset identifier here is
         * lifted as a plain String through FfiConverterString.
         */
        override fun callback(`uniffiHandle`: Long
        ,`assetId`: RustBuffer.ByValue
        ,`market`: RustBuffer.ByValue
        ,`uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct
        ) {
            val uniffiObject = FfiConverterTypeGemPriceStore.handleMap.get(uniffiHandle)
            val makeCall = suspend {
                // Both lifts happen inside the coroutine, so a malformed market buffer ends as
                // status 2 rather than an exception on the calling thread.
                uniffiObject.saveMarket( FfiConverterString.lift(assetId),
                FfiConverterTypeAssetMarket.lift(market))
            }
            val uniffiCompleteFuture = { _: Unit ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(UniffiRustCallStatus.ByValue())
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
            }
            val uniffiErrorCompleteFuture = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(uniffiCallbackData, UniffiForeignFutureResultVoid.UniffiByValue(callStatus))
            }
            @OptIn(DelicateCoroutinesApi::class)
            val job = GlobalScope.launch {
                try {
                    uniffiCompleteFuture(makeCall())
                } catch (e: Exception) {
                    if (e is GemServiceException) {
                        uniffiErrorCompleteFuture(UniffiRustCallStatus.create(1.toByte(), FfiConverterTypeGemServiceError.lower(e)))
                    } else {
                        uniffiErrorCompleteFuture(UniffiRustCallStatus.create(2.toByte(), FfiConverterString.lower(e.toString())))
                    }
                }
            }
            val uniffiForeignFuture = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFuture, uniffiForeignFutureDroppedCallbackImpl))
        }
    }

    // Method table for callbacks
    internal var vtable = UniffiVTableCallbackInterfaceGemPriceStore.UniffiByValue(
        uniffiCallbackInterfaceGemPriceStore.uniffiFree,
        uniffiCallbackInterfaceGemPriceStore.uniffiClone,
        uniffiCallbackInterfaceGemPriceStore.`getPrices`,
        uniffiCallbackInterfaceGemPriceStore.`getRate`,
        uniffiCallbackInterfaceGemPriceStore.`getRates`,
        uniffiCallbackInterfaceGemPriceStore.`saveRatesAndPrices`,
        uniffiCallbackInterfaceGemPriceStore.`savePrices`,
        uniffiCallbackInterfaceGemPriceStore.`convertPrices`,
        uniffiCallbackInterfaceGemPriceStore.`saveMarket`,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // Passes the vtable, which holds free, clone, then the seven methods in the order listed
        // above, to the native init function for this interface.
        lib.uniffi_gemstone_fn_init_callback_vtable_gempricestore(vtable)
    }
}
