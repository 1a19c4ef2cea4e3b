package uniffi.gemstone

    /**
     * Instances are plain values and can be rebuilt freely; each on-method returns a fresh copy
     * and never changes this one.
     */
    data class GemConfirmLoadOptions (
        /**
 * Fee selection.
 */
        val `feeSelection`: GemConfirmFeeSelection, 
        /**
 * Optional fee asset ID.
 */
        val `feeAssetId`: String?, 
        /**
 * Optional payment asset ID.
 */
        val `assetId`: String?
    ) {
        
        /**
 * Returns the options updated for the picked fee asset.
 */
        fun `onFeeAsset`(`picked`: String, `loadedFeeAsset`: String?): GemConfirmLoadOptions {
            // The receiver is not changed: the options are copied across to native code and a new
            // instance comes back, so callers must use the returned value.
            return FfiConverterTypeGemConfirmLoadOptions.lift(
    uniffiRustCall(){ _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmloadoptions_on_fee_asset(
        FfiConverterTypeGemConfirmLoadOptions.lower(this),
        FfiConverterString.lower(`picked`),
        FfiConverterOptionalTypeAssetId.lower(`loadedFeeAsset`),_status)
})
        }

        /**
 * Returns the options updated for the given fee selection.
 */
        fun `onFeeSelection`(`selection`: GemConfirmFeeSelection): GemConfirmLoadOptions {
            // Errors the native call reports through the status come back as Kotlin exceptions,
            // and then no options are returned.
            return FfiConverterTypeGemConfirmLoadOptions.lift(
    uniffiRustCall(){ _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmloadoptions_on_fee_selection(
        FfiConverterTypeGemConfirmLoadOptions.lower(this),
        FfiConverterTypeGemConfirmFeeSelection.lower(`selection`),_status)
})
        }

        /**
 * Returns the options updated for the picked payment asset.
 */
        fun `onPaymentAsset`(`picked`: String, `transfer`: GemTransferData): GemConfirmLoadOptions {
            // The transfer is passed in along with the picked asset ID, so the native side sees
            // the transfer when it works out the new options.
            return FfiConverterTypeGemConfirmLoadOptions.lift(
    uniffiRustCall(){ _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmloadoptions_on_payment_asset(
        FfiConverterTypeGemConfirmLoadOptions.lower(this),
        FfiConverterString.lower(`picked`),
        FfiConverterTypeGemTransferData.lower(`transfer`),_status)
})
        }

        companion object
    }
