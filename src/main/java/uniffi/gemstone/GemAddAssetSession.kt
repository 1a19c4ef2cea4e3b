/*
 * Holds an add-asset form's state as read-only values and hands every query and transition to
 * native functions. Each method lowers the whole session, calls a native function through
 * uniffiRustCall, and lifts the reply. The on… methods return a new session and leave this one as
 * it was, so callers must keep the returned value and use it for the next call. viewState and
 * searchesToken read the same lowered fields, so they reflect only what the latest session holds.
 */
package uniffi.gemstone

data class GemAddAssetSession(
    val chain: kotlin.String? 
    , 
    
    val address: kotlin.String, 
    
    val asset: Asset? 
    , 
    
    val isLoading: kotlin.Boolean, 
    
    val isAdding: kotlin.Boolean, 
    
    val failed: kotlin.Boolean ) {

    /**
     * The answer comes wholly from the native function, which is given the current chain, address,
     * asset and flags. No Kotlin logic takes part.
     */
    fun searchesToken(): kotlin.Boolean {
        return FfiConverterBoolean.lift(
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemaddassetsession_searches_token(FfiConverterTypeGemAddAssetSession.lower(this), _status)
}
        )
    }
    

    /**
     * The view state is derived natively on each call and is not stored on the session, so call it
     * again after every transition.
     */
    fun viewState(): GemAddAssetViewState {
        return FfiConverterTypeGemAddAssetViewState.lift(
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemaddassetsession_view_state(FfiConverterTypeGemAddAssetSession.lower(this), _status)
}
        )
    }
    

    /**
     * A null chain is lowered as an absent value. The updated fields arrive in the returned
     * session, and this instance stays unchanged.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onChain(`chain`: kotlin.String?)
        : GemAddAssetSession {
        
            return FfiConverterTypeGemAddAssetSession.lift(
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemaddassetsession_on_chain(FfiConverterTypeGemAddAssetSession.lower(this),
        FfiConverterOptionalTypeChain.lower(`chain`),_status)
}
        )
        
    }

    

    /**
     * Only the new address travels with the session. Any effect on the asset or the flags is
     * whatever the lifted result holds.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onAddress(`address`: kotlin.String)
        : GemAddAssetSession {
        
            return FfiConverterTypeGemAddAssetSession.lift(
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemaddassetsession_on_address(FfiConverterTypeGemAddAssetSession.lower(this),
        FfiConverterString.lower(`address`),_status)
}
        )
        
    }

    

    /**
     * This takes no input beyond the session itself. The loading flag to read afterwards is the
     * one on the returned session.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onLoading()
        : GemAddAssetSession {
        
            return FfiConverterTypeGemAddAssetSession.lift(
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemaddassetsession_on_loading(FfiConverterTypeGemAddAssetSession.lower(this),_status)
}
        )
        
    }

    

    /**
     * Chain, address and asset must all be non-null here, unlike the matching session fields. They
     * are lowered in that order after the session.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onFound(`chain`: kotlin.String, `address`: kotlin.String, `asset`: Asset)
        : GemAddAssetSession {
        
            return FfiConverterTypeGemAddAssetSession.lift(
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemaddassetsession_on_found(FfiConverterTypeGemAddAssetSession.lower(this),
        FfiConverterString.lower(`chain`),
        FfiConverterString.lower(`address`),
        FfiConverterTypeAsset.lower(`asset`),_status)
}
        )
        
    }

    

    /**
     * This works like onFound but carries no asset, and both strings are required.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onFailed(`chain`: kotlin.String, `address`: kotlin.String)
        : GemAddAssetSession {
        
            return FfiConverterTypeGemAddAssetSession.lift(
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemaddassetsession_on_failed(FfiConverterTypeGemAddAssetSession.lower(this),
        FfiConverterString.lower(`chain`),
        FfiConverterString.lower(`address`),_status)
}
        )
        
    }

    

    /**
     * The flag is passed in explicitly, so this one method can both set and clear the adding
     * state.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onAdding(`isAdding`: kotlin.Boolean)
        : GemAddAssetSession {
        
            return FfiConverterTypeGemAddAssetSession.lift(
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemaddassetsession_on_adding(FfiConverterTypeGemAddAssetSession.lower(this),
        FfiConverterBoolean.lower(`isAdding`),_status)
}
        )
        
    }

    companion object
}
