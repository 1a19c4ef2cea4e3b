/*
 * Holds a set of selection settings as an immutable record and hands all of its behaviour to
 * native code. Each method lowers the entire record with FfiConverterTypeGemSelectAssetFlow
 * together with its arguments, calls one native function through uniffiRustCall with the _status
 * out-parameter, and lifts the returned value into a Kotlin type. Nothing is cached on the Kotlin
 * side, so every result reflects the field values at the time of the call.
 */
package uniffi.gemstone

data class GemSelectAssetFlow (
    val title: GemSelectAssetTitle, 
    val assetsSection: GemSelectAssetSection, 
    val rowStyle: GemAssetRowStyle, 
    val rowAction: GemSelectRowAction, 
    val action: GemAssetAction?, 
    val scope: GemSelectAssetScope, 
    val filters: List<GemAssetFilter>, 
    val networkSearch: Boolean, 
    val chainFilter: Boolean, 
    val recents: Boolean, 
    val popularSection: Boolean, 
    val balanceFilter: Boolean, 
    val addCustomToken: Boolean, 
    val displayAsset: Asset?
) {
    /**
     * The chains list goes through the Chain sequence converter, so the returned session is built
     * from this record plus those chains.
     */
    fun `filterSession`(`chains`: List<kotlin.String>): GemAssetsFilterSession {
        return FfiConverterTypeGemAssetsFilterSession.lift(
                uniffiRustCall { _status ->
                    UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gemselectassetflow_filter_session(
                        FfiConverterTypeGemSelectAssetFlow.lower(this),
                        FfiConverterSequenceTypeChain.lower(`chains`),_status)
                }
            )
    }

    fun `searchStep`(`query`: String): GemAssetSearchStep {
        return FfiConverterTypeGemAssetSearchStep.lift(
                uniffiRustCall { _status ->
                    UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gemselectassetflow_search_step(
                        FfiConverterTypeGemSelectAssetFlow.lower(this),
                        FfiConverterString.lower(`query`),_status)
                }
            )
    }

    /**
     * Both flags come from the caller rather than from the record, so the answer combines the
     * record's fields with state the caller supplies.
     */
    fun `showsRecents`(`isSearching`: kotlin.Boolean, `hasRecents`: kotlin.Boolean): kotlin.Boolean {
        return FfiConverterBoolean.lift(
                uniffiRustCall { _status ->
                    UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gemselectassetflow_shows_recents(
                        FfiConverterTypeGemSelectAssetFlow.lower(this),
                        FfiConverterBoolean.lower(`isSearching`),FfiConverterBoolean.lower(`hasRecents`),_status)
                }
            )
    }

    /**
     * Both id lists are lowered with the AssetId sequence converter.
     */
    fun `view`(`assetIds`: List<kotlin.String>, `pinnedAssetIds`: List<kotlin.String>, `isSearching`: kotlin.Boolean): GemSelectAssetView {
        return FfiConverterTypeGemSelectAssetView.lift(
                uniffiRustCall { _status ->
                    UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gemselectassetflow_view(
                        FfiConverterTypeGemSelectAssetFlow.lower(this),
                        FfiConverterSequenceTypeAssetId.lower(`assetIds`),FfiConverterSequenceTypeAssetId.lower(`pinnedAssetIds`),FfiConverterBoolean.lower(`isSearching`),_status)
                }
            )
    }

    companion object
}
