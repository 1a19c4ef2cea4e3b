/*
 * Wraps a native stake service object that lives behind a Long handle, exposing synchronous
 * queries and suspend refresh calls. Each method goes through callWithHandle, which raises
 * callCounter, asks the native side for a cloned handle, passes it with lowered arguments to a
 * native function, then lifts the returned value into a Kotlin type. callCounter starts at 1 for
 * the object itself; destroy removes that count and each finished call removes its own. Whichever
 * step brings the counter to zero runs the cleanable, which was registered with UniffiCleanAction
 * and frees the native object.
 */
package uniffi.gemstone

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class GemStakeService: Disposable, AutoCloseable, GemStakeServiceInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        // The handle is adopted as is, and a UniffiCleanAction for it is registered with the
        // shared cleaner so the native object can be freed later.
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // A NoHandle object has handle 0 and no cleanable, so uniffiCloneHandle throws and any
        // method call made through callWithHandle fails.
        this.handle = 0
        this.cleanable = null
    }

    /**
     * @suppress
     */
    constructor(gateway: GemGateway, staticApi: GemStaticApiClient, store: GemStakeStore, assets: GemAssetsService, names: GemNameService, explorer: GemExplorerService, preferences: GemPreferencesService, session: BrireRiaSessionService, platform: Platform, config: GemConfigService) :
        this(UniffiWithHandle, 
    uniffiRustCall() { status: UniffiRustCallStatus ->
    UniffiLib.uniffi_gemstone_fn_constructor_gemstakeservice_new(FfiConverterTypeGemGateway.lower(gateway),FfiConverterTypeGemStaticApiClient.lower(staticApi),FfiConverterTypeGemStakeStore.lower(store),FfiConverterTypeGemAssetsService.lower(assets),FfiConverterTypeGemNameService.lower(names),FfiConverterTypeGemExplorerService.lower(explorer),FfiConverterTypeGemPreferencesService.lower(preferences),FfiConverterTypeBrireRiaSessionService.lower(session),FfiConverterTypePlatform.lower(platform),FfiConverterTypeGemConfigService.lower(config),status)
})

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // The starting value 1 is the object's own count. Example: one call in flight makes it 2,
    // destroy drops it to 1, the call finishing drops it to 0 and triggers clean.
    private val callCounter = AtomicLong(1)

    // This only reports that destroy ran; calls already in flight may still be using the native
    // object.
    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    // Every method passes this clone to the native function, never the stored handle itself.
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_gemstone_fn_clone_gemstakeservice(handle, status)
        }
    }

    // Synchronous methods run the native function inside uniffiRustCall, which receives the
    // status, then lift the returned value; getCurrency needs no arguments.
    override fun getCurrency(): Currency {
            return FfiConverterTypeCurrency.lift(
    callWithHandle {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemstakeservice_get_currency(it, status)
}
    })
    }
    
    // callWithHandle covers only the native call that creates the future, so the counter is
    // released before the result arrives. The three lambdas poll, complete and free that future,
    // and the returned buffer is lifted into a GemLoadState.
    override suspend fun refresh(chain: String, delegations: List<Delegation>) : GemLoadState {
        return uniffiRustCallAsync(
        callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemstakeservice_refresh(
        it,
        FfiConverterString.lower(chain),FfiConverterSequenceTypeDelegation.lower(delegations),)
},
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
        { FfiConverterTypeGemLoadState.lift(it) },
        UniffiNullRustCallStatusErrorHandler,
        )
    }

    // Works like refresh: the asset id and the row flag are lowered, and the result is lifted from
    // the returned buffer into a GemLoadState.
    override suspend fun refreshEarn(assetId: String, hasRows: Boolean) : GemLoadState {
        return uniffiRustCallAsync(
        callWithHandle {
    UniffiLib.uniffi_gemstone_fn_method_gemstakeservice_refresh_earn(
        it,
        FfiConverterString.lower(assetId),FfiConverterBoolean.lower(hasRows),)
},
        { future, callback, continuation -> UniffiLib.ffi_gemstone_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_gemstone_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_gemstone_rust_future_free_rust_buffer(future) },
        { FfiConverterTypeGemLoadState.lift(it) },
        UniffiNullRustCallStatusErrorHandler,
        )
    }

    override fun isAvailable(): Boolean {
            return FfiConverterBoolean.lift(
    callWithHandle {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemstakeservice_is_available(it, status)
}
    })
    }
    
    override fun stakeViewState(input: GemStakeInput): GemStakeViewState {
            return FfiConverterTypeGemStakeViewState.lift(
    callWithHandle {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemstakeservice_stake_view_state(it, FfiConverterTypeGemStakeInput.lower(input), status)
}
    })
    }
    
    // The chain string and the amount input are lowered separately and passed in that order before
    // the status.
    override fun stakeAmountSelection(chain: String, input: GemStakeAmountInput): GemStakeAmountSelection {
            return FfiConverterTypeGemStakeAmountSelection.lift(
    callWithHandle {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemstakeservice_stake_amount_selection(it, FfiConverterString.lower(chain), FfiConverterTypeGemStakeAmountInput.lower(input), status)
}
    })
    }
    
    // The validator list is lowered as one sequence alongside the chain and the amount input.
    override fun stakeValidatorOptions(chain: String, input: GemStakeAmountInput, validators: List<DelegationValidator>): GemStakeValidatorOptions {
            return FfiConverterTypeGemStakeValidatorOptions.lift(
    callWithHandle {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemstakeservice_stake_validator_options(it, FfiConverterString.lower(chain), FfiConverterTypeGemStakeAmountInput.lower(input), FfiConverterSequenceTypeDelegationValidator.lower(validators), status)
}
    })
    }
    
    override fun earnView(input: GemEarnInput): GemEarnView {
            return FfiConverterTypeGemEarnView.lift(
    callWithHandle {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemstakeservice_earn_view(it, FfiConverterTypeGemEarnInput.lower(input), status)
}
    })
    }
    
    // price is optional and goes through the optional-double converter, so null is passed on
    // rather than rejected.
    override fun delegationDetails(walletType: WalletType, delegation: Delegation, asset: Asset, price: Double?, currency: Currency, validators: List<DelegationValidator>): GemDelegationDetails {
            return FfiConverterTypeGemDelegationDetails.lift(
    callWithHandle {
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemstakeservice_delegation_details(it, FfiConverterTypeWalletType.lower(walletType), FfiConverterTypeDelegation.lower(delegation), FfiConverterTypeAsset.lower(asset), FfiConverterOptionalDouble.lower(price), FfiConverterTypeCurrency.lower(currency), FfiConverterSequenceTypeDelegationValidator.lower(validators), status)
}
    })
    }
    
    /**
     * @suppress
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // The loop re-reads the counter and retries whenever compareAndSet loses to a
            // concurrent change.
            val c = this.callCounter.get()
            // Zero means destroy ran and no call is holding the object, so the native side may
            // already be freed.
            if (c == 0L) {
                throw IllegalArgumentException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // This stops the increment below from wrapping past Long.MAX_VALUE.
            if (c == Long.MAX_VALUE) {
                throw IllegalArgumentException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The clone runs inside try, so if it throws, the finally block still undoes the
            // increment.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // This call was the last holder after destroy, so it runs the cleanup.
                cleanable?.clean()
            }
        }
    }

    override fun destroy() {
        // The compareAndSet lets only the first destroy remove the object's own count; later calls
        // do nothing.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // If calls are still in flight the counter stays above zero, and the last of them runs
            // the cleanup instead.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // close only delegates to destroy, so it follows the same rules.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // The action holds only the handle value, not the wrapper object.
    internal class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Handle 0 comes from the NoHandle constructor, and there is no native object to free.
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            // This frees the native object for the handle; the cleanable runs this action.
            uniffiRustCall { status ->
                UniffiLib.uniffi_gemstone_fn_free_gemstakeservice(handle, status)
            }
        }
    }

    companion object {
        
    }
}
