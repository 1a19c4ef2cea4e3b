/*
 * Groups a perpetual direction, an optional asset index and the takeProfit and stopLoss fields,
 * and turns them into GemTransferData through one native call.
 */
package uniffi.gemstone

data class GemAutocloseModify (
    val direction: uniffi.gemstone.PerpetualDirection, 
    val assetIndex: kotlin.Int?, 
    val takeProfit: GemAutocloseField, 
    val stopLoss: GemAutocloseField
) {
    /**
     * Lowers this value, provider and asset to their native forms, runs the Rust function, and
     * lifts its result, with errors mapped by GemServiceException.ErrorHandler.
     */
    fun `transfer`(`provider`: uniffi.gemstone.PerpetualProvider, `asset`: uniffi.gemstone.Asset): uniffi.gemstone.GemTransferData {
        return FfiConverterTypeGemTransferData.lift(uniffiRustCallWithError(GemServiceException.ErrorHandler) { _status ->
UniffiLib.uniffi_gemstone_fn_method_gemautoclosemodify_transfer(FfiConverterTypeGemAutocloseModify.lower(this),FfiConverterTypePerpetualProvider.lower(`provider`),FfiConverterTypeAsset.lower(`asset`),_status)
})
    }
    

    companion object
}
