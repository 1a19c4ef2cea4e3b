/*
 * Holds an asset-filter state as an immutable value whose transitions are computed in native code.
 * Each method lowers the whole session, plus any argument, across the FFI boundary and lifts the
 * native result back into a new Kotlin object. The receiver itself is never modified, so callers
 * must keep the returned session for later calls. viewState derives a display model from the
 * current session the same way.
 */
package uniffi.gemstone

data class GemAssetsFilterSession (
    val `filters`: List<GemAssetFilter>
    , val `balanceFilter`: Boolean
    , val `selectedChains`: List<String>
    , val `hasBalance`: Boolean
) {
    
    /**
     * Sends the requested balance flag together with the session; the native side decides the
     * resulting fields.
     */
    fun `onBalance`(`hasBalance`: Boolean): GemAssetsFilterSession {
            return FfiConverterTypeGemAssetsFilterSession.lift(
                    uniffiRustCall() { _status ->
                    UniffiLib.uniffi_gemstone_fn_method_gemassetsfiltersession_on_balance(
                        FfiConverterTypeGemAssetsFilterSession.lower(this),
                        FfiConverterBoolean.lower(`hasBalance`),
                        _status)
                    }
            )
    }
    
    /**
     * Toggles one chain identified by its string; how selectedChains changes is decided natively.
     */
    fun `onChainToggled`(`chain`: String): GemAssetsFilterSession {
            return FfiConverterTypeGemAssetsFilterSession.lift(
                    uniffiRustCall() { _status ->
                    UniffiLib.uniffi_gemstone_fn_method_gemassetsfiltersession_on_chain_toggled(
                        FfiConverterTypeGemAssetsFilterSession.lower(this),
                        FfiConverterString.lower(`chain`),
                        _status)
                    }
            )
    }
    
    /**
     * Takes typed Chain values, unlike onChainToggled's plain string, lowered as a sequence.
     */
    fun `onChains`(`chains`: List<Chain>): GemAssetsFilterSession {
            return FfiConverterTypeGemAssetsFilterSession.lift(
                    uniffiRustCall() { _status ->
                    UniffiLib.uniffi_gemstone_fn_method_gemassetsfiltersession_on_chains(
                        FfiConverterTypeGemAssetsFilterSession.lower(this),
                        FfiConverterSequenceTypeChain.lower(`chains`),
                        _status)
                    }
            )
    }
    
    /**
     * Takes no argument; the native side computes the cleared session from the current one.
     */
    fun `onClear`(): GemAssetsFilterSession {
            return FfiConverterTypeGemAssetsFilterSession.lift(
                    uniffiRustCall() { _status ->
                    UniffiLib.uniffi_gemstone_fn_method_gemassetsfiltersession_on_clear(
                        FfiConverterTypeGemAssetsFilterSession.lower(this),
                        _status)
                    }
            )
    }
    
    fun `viewState`(): GemAssetsFilterView {
            return FfiConverterTypeGemAssetsFilterView.lift(
                    uniffiRustCall() { _status ->
                    UniffiLib.uniffi_gemstone_fn_method_gemassetsfiltersession_view_state(
                        FfiConverterTypeGemAssetsFilterSession.lower(this),
                        _status)
                    }
            )
    }
    
    companion object
}
