/*
 * Models a rewards session as a read-only record whose transitions are computed in native Rust
 * code. Every method lowers the whole record through FfiConverterTypeGemRewardsSession, calls a
 * native function inside uniffiRustCall with a status slot, and lifts the result back into Kotlin.
 * The event methods never change this instance; each returns a new GemRewardsSession, so callers
 * must keep the returned value and pass it into the next call. needsLoad and viewState only read
 * the record.
 */
package uniffi.gemstone

data class GemRewardsSession(
    val wallet: GemRewardsWallet?, 
    val code: kotlin.String?, 
    val state: GemLoadState, 
    val rewards: Rewards?, 
    val isRefreshing: kotlin.Boolean
)  {
    
    /**
     * The whole record, including state and isRefreshing, is lowered, so the answer reflects every
     * field as it stands at call time.
     */
    fun `needsLoad`(): kotlin.Boolean {
            return FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemrewardssession_needs_load(
        FfiConverterTypeGemRewardsSession.lower(this), _status)
}
    )
    }
    
    /**
     * The receiver keeps its code unchanged because its properties are vals; only the returned
     * session carries the change.
     */
    fun `onCodeHandled`(): GemRewardsSession {
            return FfiConverterTypeGemRewardsSession.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemrewardssession_on_code_handled(
        FfiConverterTypeGemRewardsSession.lower(this), _status)
}
    )
    }
    
    fun `onRefreshing`(): GemRewardsSession {
            return FfiConverterTypeGemRewardsSession.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemrewardssession_on_refreshing(
        FfiConverterTypeGemRewardsSession.lower(this), _status)
}
    )
    }
    
    fun `onResult`(`result`: GemRewardsResult): GemRewardsSession {
            return FfiConverterTypeGemRewardsSession.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemrewardssession_on_result(
        FfiConverterTypeGemRewardsSession.lower(this), FfiConverterTypeGemRewardsResult.lower(`result`),_status)
}
    )
    }
    
    fun `onRewards`(`walletId`: kotlin.String, `rewards`: Rewards): GemRewardsSession {
            return FfiConverterTypeGemRewardsSession.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemrewardssession_on_rewards(
        FfiConverterTypeGemRewardsSession.lower(this), FfiConverterString.lower(`walletId`),FfiConverterTypeRewards.lower(`rewards`),_status)
}
    )
    }
    
    fun `onSelectWallet`(`walletId`: kotlin.String): GemRewardsSession {
            return FfiConverterTypeGemRewardsSession.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemrewardssession_on_select_wallet(
        FfiConverterTypeGemRewardsSession.lower(this), FfiConverterString.lower(`walletId`),_status)
}
    )
    }
    
    /**
     * A null current is lowered through the optional converter, so calling with no selected wallet
     * is allowed.
     */
    fun `onWallets`(`wallets`: List<Wallet>, `current`: kotlin.String?): GemRewardsSession {
            return FfiConverterTypeGemRewardsSession.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemrewardssession_on_wallets(
        FfiConverterTypeGemRewardsSession.lower(this), FfiConverterSequenceTypeWallet.lower(`wallets`),FfiConverterOptionalTypeWalletId.lower(`current`),_status)
}
    )
    }
    
    /**
     * now goes through the DateTimeUtc converter, so two calls on the same session can yield
     * different views when now differs.
     */
    fun `viewState`(`now`: kotlin.Long): GemRewardsViewState {
            return FfiConverterTypeGemRewardsViewState.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemrewardssession_view_state(
        FfiConverterTypeGemRewardsSession.lower(this), FfiConverterTypeDateTimeUtc.lower(`now`),_status)
}
    )
    }
    

    

    companion object
}
