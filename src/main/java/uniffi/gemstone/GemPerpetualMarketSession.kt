/*
 * Holds a market session's query and searching flag as an immutable value, and passes each call to
 * Rust: every method lowers the whole session through FfiConverterTypeGemPerpetualMarketSession,
 * calls the native function and lifts the result. onQueryChanged and onSearchingChanged never
 * change this instance but return a new session, so callers must keep the returned value.
 * searchQuery and view read the session as it stands.
 */
package uniffi.gemstone

public data class GemPerpetualMarketSession (
    val `query`: kotlin.String, 
    val `isSearching`: kotlin.Boolean
) {
    
    /**
     * The receiver keeps its old query; only the returned session carries the new one.
     */
    fun `onQueryChanged`(`query`: kotlin.String): uniffi.gemstone.GemPerpetualMarketSession {
            
    return FfiConverterTypeGemPerpetualMarketSession.lift(
    uniffiRustCall { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemperpetualmarketsession_on_query_changed(FfiConverterTypeGemPerpetualMarketSession.lower(this), 
        FfiConverterString.lower(`query`),status)
}
            )
    }
    
    fun `onSearchingChanged`(`isSearching`: kotlin.Boolean): uniffi.gemstone.GemPerpetualMarketSession {
            
    return FfiConverterTypeGemPerpetualMarketSession.lift(
    uniffiRustCall { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemperpetualmarketsession_on_searching_changed(FfiConverterTypeGemPerpetualMarketSession.lower(this), 
        FfiConverterBoolean.lower(`isSearching`),status)
}
            )
    }
    
    fun `searchQuery`(): kotlin.String {
            
    return FfiConverterString.lift(
    uniffiRustCall { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemperpetualmarketsession_search_query(FfiConverterTypeGemPerpetualMarketSession.lower(this), status)
}
            )
    }
    
    /**
     * Sends all four id lists in one call, so the view is built from one consistent snapshot of
     * positions, pins, markets and recents.
     */
    fun `view`(`positionIds`: List<kotlin.String>, `pinnedIds`: List<PerpetualId>, `marketIds`: List<PerpetualId>, `recentAssetIds`: List<AssetId>): uniffi.gemstone.GemPerpetualMarketView {
            
    return FfiConverterTypeGemPerpetualMarketView.lift(
    uniffiRustCall { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemperpetualmarketsession_view(FfiConverterTypeGemPerpetualMarketSession.lower(this), 
        FfiConverterSequenceString.lower(`positionIds`),
        FfiConverterSequenceTypePerpetualId.lower(`pinnedIds`),
        FfiConverterSequenceTypePerpetualId.lower(`marketIds`),
        FfiConverterSequenceTypeAssetId.lower(`recentAssetIds`),status)
}
            )
    }
    

    companion object;

}
