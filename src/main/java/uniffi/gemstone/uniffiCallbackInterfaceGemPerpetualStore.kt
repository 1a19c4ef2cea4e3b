/*
 * Lets Rust call a Kotlin GemPerpetualStore implementation asynchronously through a table of
 * native callbacks. Rust holds Long handles that index
 * FfiConverterTypeGemPerpetualStore.handleMap. The free and clone entries remove or duplicate
 * those handles, and every method entry first resolves its handle to the Kotlin object. Each
 * method entry lifts its RustBuffer arguments inside a suspend lambda and passes that lambda, with
 * success and error handlers, to uniffiTraitInterfaceCallAsyncWithError. It then stores the
 * returned job in uniffiForeignFutureHandleMap and returns the job's handle through an
 * out-parameter, while results reach Rust through the completion callback together with
 * uniffiCallbackData.
 */
package uniffi.gemstone

/**
 * Holds one callback object per vtable slot plus the vtable itself; per-call state lives only in
 * the lambdas each callback builds and in the two handle maps.
 */
internal object uniffiCallbackInterfaceGemPerpetualStore {
    /**
     * Invoked from the Rust side when it releases a reference it holds to a Kotlin
     * GemPerpetualStore.
     */
    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Dropping the map entry removes this map's reference to the Kotlin object; after this
            // the handle is no longer meant to be passed to any entry of this table.
            FfiConverterTypeGemPerpetualStore.handleMap.remove(handle)
        }
    }

    /**
     * Invoked when Rust duplicates its reference to the store.
     */
    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            // The returned Long is the handle the new Rust-side reference uses, so each copy is
            // later released on its own through uniffiFree.
            return FfiConverterTypeGemPerpetualStore.handleMap.clone(handle)
        }
    }


    /**
     * Vtable slot 0: Rust passes a serialized list of names and gets a serialized list of
     * Perpetual back through uniffiFutureCallback. uniffiCallbackData is not interpreted here; it
     * is only echoed back with the completion so Rust can match it to its pending future.
     */
    internal object getPerpetuals : UniffiCallbackInterfaceGemPerpetualStoreMethod0 {
        override fun callback(uniffiHandle: Long,
            names: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
            ) {
            // The Kotlin implementation is looked up synchronously, on the thread Rust called in
            // on, before any suspend work starts.
            val uniffiObj =
                FfiConverterTypeGemPerpetualStore.handleMap.get(uniffiHandle)
            // Lifting names happens inside the suspend lambda, so the buffer is decoded only when
            // the helper runs the call, not when the callback is entered.
            val makeCall = suspend ret@{
                uniffiObj.getPerpetuals(
                    FfiConverterSequenceString.lift(names),
                )
            }

            // Success path: the result list is lowered into a RustBuffer and paired with a default
            // call status. write() copies the structure's fields into its native memory before it
            // is handed to Rust, and the completion carries the same uniffiCallbackData that came
            // in.
            val uniffiHandleSuccess = { v: List<Perpetual> ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterSequenceTypePerpetual.lower(v),
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
                Unit
            }

            // Handle errors from the method
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(RustBuffer.ByValue(), callStatus),
                )
                Unit
            }
    
            // makeCall, both handlers and a mapper go to the helper together; the mapper lowers a
            // GemServiceException thrown by the implementation into GemServiceError's buffer form
            // for the error path.
            val uniffiJob = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                uniffiHandleSuccess,
                uniffiHandleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )
            // The job is registered so it can be referred to by a Long handle across the boundary.
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            // Out-parameter: Rust receives the job's handle together with
            // uniffiForeignFutureDroppedCallbackImpl, which it can call with that handle when it
            // drops its side of the future.
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle = uniffiForeignFutureHandle,
                    free = uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }}
        

    /**
     * Slot 4: same flow as getPerpetuals, but with two arguments and a List<PerpetualPosition>
     * result.
     */
    internal object getPositions : UniffiCallbackInterfaceGemPerpetualStoreMethod4 {
        override fun callback(uniffiHandle: Long,
            walletId: RustBuffer.ByValue,
            provider: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
            ) {
            val uniffiObj =
                FfiConverterTypeGemPerpetualStore.handleMap.get(uniffiHandle)
            // walletId is lifted as a plain string and provider through the PerpetualProvider
            // converter, in the order the Kotlin method declares them.
            val makeCall = suspend ret@{
                uniffiObj.getPositions(
                    FfiConverterString.lift(walletId),
                    FfiConverterTypePerpetualProvider.lift(provider),
                )
            }

            // Positions are lowered by the same sequence converter that updatePositions uses to
            // lift them, so one encoding serves both directions.
            val uniffiHandleSuccess = { v: List<PerpetualPosition> ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterSequenceTypePerpetualPosition.lower(v),
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
                Unit
            }

            // Handle errors from the method
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(RustBuffer.ByValue(), callStatus),
                )
                Unit
            }
    
            // The error mapper is the same GemServiceError lowering used by every slot in this
            // table.
            val uniffiJob = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                uniffiHandleSuccess,
                uniffiHandleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle = uniffiForeignFutureHandle,
                    free = uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }}
        

    /**
     * Slot 5: takes the same walletId and provider arguments as getPositions but completes with a
     * list of id strings instead of full position records.
     */
    internal object getPositionIds : UniffiCallbackInterfaceGemPerpetualStoreMethod5 {
        override fun callback(uniffiHandle: Long,
            walletId: RustBuffer.ByValue,
            provider: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
            ) {
            val uniffiObj =
                FfiConverterTypeGemPerpetualStore.handleMap.get(uniffiHandle)
            val makeCall = suspend ret@{
                uniffiObj.getPositionIds(
                    FfiConverterString.lift(walletId),
                    FfiConverterTypePerpetualProvider.lift(provider),
                )
            }

            // An empty id list is an ordinary result and goes through this same success path with
            // a default call status.
            val uniffiHandleSuccess = { v: List<String> ->
                val uniffiResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                    FfiConverterSequenceString.lower(v),
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
                Unit
            }

            // Handle errors from the method
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(RustBuffer.ByValue(), callStatus),
                )
                Unit
            }
    
            val uniffiJob = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                uniffiHandleSuccess,
                uniffiHandleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle = uniffiForeignFutureHandle,
                    free = uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }}
        

    /**
     * Slot 1: a write with no return value. Its completion type is
     * UniffiForeignFutureCompleteVoid, whose result holds only a call status, so neither path
     * sends a payload buffer.
     */
    internal object savePerpetuals : UniffiCallbackInterfaceGemPerpetualStoreMethod1 {
        override fun callback(uniffiHandle: Long,
            data: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
            ) {
            val uniffiObj =
                FfiConverterTypeGemPerpetualStore.handleMap.get(uniffiHandle)
            val makeCall = suspend ret@{
                uniffiObj.savePerpetuals(
                    FfiConverterSequenceTypePerpetualData.lift(data),
                )
            }

            // v is always Unit; success is signalled only by the default call status.
            val uniffiHandleSuccess = { v: kotlin.Unit  ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
                Unit
            }


            // Handle errors from the method
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(callStatus),
                )
                Unit
            }
    
            // A GemServiceException from savePerpetuals is still lowered and reported, even though
            // the method returns nothing.
            val uniffiJob = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                uniffiHandleSuccess,
                uniffiHandleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle = uniffiForeignFutureHandle,
                    free = uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }}
        

    /**
     * Slot 2: takes a list of perpetual ids and a flag, and completes with a status only.
     */
    internal object setPinned : UniffiCallbackInterfaceGemPerpetualStoreMethod2 {
        override fun callback(uniffiHandle: Long,
            perpetualIds: RustBuffer.ByValue,
            pinned: Byte,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
            ) {
            val uniffiObj =
                FfiConverterTypeGemPerpetualStore.handleMap.get(uniffiHandle)
            val makeCall = suspend ret@{
                // pinned crosses the boundary as a Byte and is turned back into a Boolean by
                // FfiConverterBoolean inside the lambda, next to the lifted id list.
                uniffiObj.setPinned(
                    FfiConverterSequenceString.lift(perpetualIds),
                    FfiConverterBoolean.lift(pinned),
                )
            }

            val uniffiHandleSuccess = { v: kotlin.Unit  ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
                Unit
            }

            // Handle errors from the method
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(callStatus),
                )
                Unit
            }
    
            val uniffiJob = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                uniffiHandleSuccess,
                uniffiHandleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle = uniffiForeignFutureHandle,
                    free = uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }}
        

    /**
     * Slot 3: the single argument is a list of collateral asset ids, not perpetual ids; which
     * stored records it affects is left to the Kotlin implementation.
     */
    internal object clearPerpetuals : UniffiCallbackInterfaceGemPerpetualStoreMethod3 {
        override fun callback(uniffiHandle: Long,
            collateralAssetIds: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
            ) {
            val uniffiObj =
                FfiConverterTypeGemPerpetualStore.handleMap.get(uniffiHandle)
            val makeCall = suspend ret@{
                uniffiObj.clearPerpetuals(
                    FfiConverterSequenceString.lift(collateralAssetIds),
                )
            }

            val uniffiHandleSuccess = { v: kotlin.Unit  ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
                Unit
            }

            // Handle errors from the method
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(callStatus),
                )
                Unit
            }
    
            val uniffiJob = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                uniffiHandleSuccess,
                uniffiHandleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle = uniffiForeignFutureHandle,
                    free = uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }}
        

    /**
     * Slot 6: three buffers arrive and are lifted in declaration order: wallet id, positions to
     * write, and ids to delete. Swapping positions and deleteIds in the lift calls would decode
     * each with the wrong converter.
     */
    internal object updatePositions : UniffiCallbackInterfaceGemPerpetualStoreMethod6 {
        override fun callback(uniffiHandle: Long,
            walletId: RustBuffer.ByValue,
            positions: RustBuffer.ByValue,
            deleteIds: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
            ) {
            val uniffiObj =
                FfiConverterTypeGemPerpetualStore.handleMap.get(uniffiHandle)
            val makeCall = suspend ret@{
                uniffiObj.updatePositions(
                    FfiConverterString.lift(walletId),
                    FfiConverterSequenceTypePerpetualPosition.lift(positions),
                    FfiConverterSequenceString.lift(deleteIds),
                )
            }

            val uniffiHandleSuccess = { v: kotlin.Unit  ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
                Unit
            }

            // Handle errors from the method
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(callStatus),
                )
                Unit
            }
    
            val uniffiJob = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                uniffiHandleSuccess,
                uniffiHandleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle = uniffiForeignFutureHandle,
                    free = uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }}
        

    /**
     * Slot 7: lifts a single PerpetualMarketData record, not a list, and reports back only a call
     * status.
     */
    internal object updateMarket : UniffiCallbackInterfaceGemPerpetualStoreMethod7 {
        override fun callback(uniffiHandle: Long,
            market: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
            ) {
            val uniffiObj =
                FfiConverterTypeGemPerpetualStore.handleMap.get(uniffiHandle)
            val makeCall = suspend ret@{
                uniffiObj.updateMarket(
                    FfiConverterTypePerpetualMarketData.lift(market),
                )
            }

            val uniffiHandleSuccess = { v: kotlin.Unit  ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
                Unit
            }

            // Handle errors from the method
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(callStatus),
                )
                Unit
            }
    
            val uniffiJob = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                uniffiHandleSuccess,
                uniffiHandleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle = uniffiForeignFutureHandle,
                    free = uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }}
        

    /**
     * Slot 8: lifts a list of PerpetualPrice values; like the other void slots, success carries
     * only the default call status.
     */
    internal object updatePrices : UniffiCallbackInterfaceGemPerpetualStoreMethod8 {
        override fun callback(uniffiHandle: Long,
            prices: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
            uniffiCallbackData: Long,
            uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
            ) {
            val uniffiObj =
                FfiConverterTypeGemPerpetualStore.handleMap.get(uniffiHandle)
            val makeCall = suspend ret@{
                uniffiObj.updatePrices(
                    FfiConverterSequenceTypePerpetualPrice.lift(prices),
                )
            }

            val uniffiHandleSuccess = { v: kotlin.Unit  ->
                val uniffiResult = UniffiForeignFutureResultVoid.UniffiByValue(
                    UniffiRustCallStatus.ByValue()
                )
                uniffiResult.write()
                uniffiFutureCallback.callback(uniffiCallbackData, uniffiResult)
                Unit
            }

            // Handle errors from the method
            val uniffiHandleError = { callStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultVoid.UniffiByValue(callStatus),
                )
                Unit
            }
    
            val uniffiJob = uniffiTraitInterfaceCallAsyncWithError(
                makeCall,
                uniffiHandleSuccess,
                uniffiHandleError,
                { e: GemServiceException -> FfiConverterTypeGemServiceError.lower(e) },
            )
            val uniffiForeignFutureHandle = uniffiForeignFutureHandleMap.insert(uniffiJob)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    handle = uniffiForeignFutureHandle,
                    free = uniffiForeignFutureDroppedCallbackImpl,
                )
            )
        }}
        
    /**
     * Entries are positional and follow the Method index numbers, 0 getPerpetuals through 8
     * updatePrices, not the order the objects are declared above. For example, getPositions is
     * Method4, so it sits after clearPerpetuals (Method3) here even though it is declared second.
     * Reordering these arguments would make Rust invoke the wrong callback for a slot.
     */
    internal var vtable = UniffiVTableCallbackInterfaceGemPerpetualStore.UniffiByValue(
        uniffiFree,
        uniffiClone,
        getPerpetuals,
        savePerpetuals,
        setPinned,
        clearPerpetuals,
        getPositions,
        getPositionIds,
        updatePositions,
        updateMarket,
        updatePrices,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // Hands the vtable to the native library; this is the only place the table is given to
        // Rust. vtable is kept in a field of this object, so the structure passed here stays
        // reachable after register returns.
        lib.uniffi_gemstone_fn_init_callback_vtable_gemperpetualstore(vtable)
    }
}
