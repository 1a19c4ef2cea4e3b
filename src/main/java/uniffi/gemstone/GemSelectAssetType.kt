/*
 * Enumerates the kinds of selection as a sealed hierarchy of mostly singleton objects, with
 * Payment and SwapReceive carrying data. The only behaviour, flow, sends the chosen case to native
 * code and returns the GemSelectAssetFlow record built for it, which callers then query.
 */
package uniffi.gemstone

sealed class GemSelectAssetType {
    /**
     * Payload fields, such as Payment's assetIds or a null payAssetId, are lowered along with the
     * case.
     */
    fun `flow`(): GemSelectAssetFlow {
        return FfiConverterTypeGemSelectAssetFlow.lift(
                uniffiRustCall { _status ->
                    UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gemselectassettype_flow(
                        FfiConverterTypeGemSelectAssetType.lower(this),_status)
                }
            )
    }

    companion object
    
    object Send : GemSelectAssetType()
    data class Payment(
        val `assetIds`: List<kotlin.String>
    ) : GemSelectAssetType() {
        companion object
    }
    object Receive : GemSelectAssetType()
    object ReceiveCollection : GemSelectAssetType()
    object Buy : GemSelectAssetType()
    object SwapPay : GemSelectAssetType()
    object Manage : GemSelectAssetType()
    object PriceAlert : GemSelectAssetType()
    object Deposit : GemSelectAssetType()
    object Withdraw : GemSelectAssetType()
    object WalletSearch : GemSelectAssetType()
    object WalletSearchResults : GemSelectAssetType()
    data class SwapReceive(
        val `payAssetId`: kotlin.String?
    ) : GemSelectAssetType() {
        companion object
    }
    
}
