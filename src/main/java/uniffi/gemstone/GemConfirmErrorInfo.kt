/*
 * Holds what a failed confirmation shows: the kind of error sheet, an optional asset, a title,
 * optional formatted amounts and an optional acquire option. `sheet` turns the whole record into a
 * platform-specific `GemInfoSheet` through a native Rust call.
 */
package uniffi.gemstone

data class GemConfirmErrorInfo(
    val `sheet`: GemConfirmErrorSheet,
    val `asset`: Asset?,
    val `title`: kotlin.String,
    val `required`: GemFormattedNumber?,
    val `requiredFiat`: GemFormattedNumber?,
    val `available`: GemFormattedNumber?,
    val `shortfall`: GemFormattedNumber?,
    val `acquire`: GemAcquireAsset?
) {
    /* Interpolate into a GemInfoSheet panel for the given platform. */
    
    fun `sheet`(`platform`: Platform): GemInfoSheet {
        // Lowers this record and `platform` to FFI form, runs the native method, and lifts the
        // returned buffer back into a `GemInfoSheet`.
        return FfiConverterTypeGemInfoSheet.lift(
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemconfirmerrorinfo_sheet(
        FfiConverterTypeGemConfirmErrorInfo.lower(this),
        FfiConverterTypePlatform.lower(`platform`),_status)
}
        )
    }
    
    companion object
}
