/*
 * Holds a transaction filter state as an immutable value and derives new states through native
 * calls. Each method lowers the whole session plus any argument and runs the matching native
 * function through uniffiRustCall. It then lifts the result and leaves the receiver unchanged.
 */
package uniffi.gemstone

data class GemTransactionsFilterSession (
    val `chains`: List<kotlin.String>, 
    val `selectedChains`: List<kotlin.String>, 
    val `selectedTypes`: List<GemTransactionFilter>, 
    val `walletType`: WalletType
) {
    /**
     * Returns a new session built from the native result. Callers must keep the returned value,
     * because this instance still holds its old lists.
     */
    fun `onChains`(`chains`: List<kotlin.String>): GemTransactionsFilterSession {
        return FfiConverterTypeGemTransactionsFilterSession.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemtransactionsfiltersession_on_chains(
        FfiConverterTypeGemTransactionsFilterSession.lower(this),FfiConverterSequenceTypeChain.lower(`chains`),
        _status)
})
    }
    
    
    fun `onClear`(): GemTransactionsFilterSession {
        return FfiConverterTypeGemTransactionsFilterSession.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemtransactionsfiltersession_on_clear(
        FfiConverterTypeGemTransactionsFilterSession.lower(this),
        _status)
})
    }
    
    
    fun `onTypes`(`types`: List<GemTransactionFilter>): GemTransactionsFilterSession {
        return FfiConverterTypeGemTransactionsFilterSession.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemtransactionsfiltersession_on_types(
        FfiConverterTypeGemTransactionsFilterSession.lower(this),FfiConverterSequenceTypeGemTransactionFilter.lower(`types`),
        _status)
})
    }
    
    
    /**
     * Lifts a GemTransactionsFilterView instead of a session, so no new session comes back from
     * this call.
     */
    fun `viewState`(): GemTransactionsFilterView {
        return FfiConverterTypeGemTransactionsFilterView.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemtransactionsfiltersession_view_state(
        FfiConverterTypeGemTransactionsFilterSession.lower(this),
        _status)
})
    }
    
    
    companion object
}
