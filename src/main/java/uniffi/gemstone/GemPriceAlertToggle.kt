/*
 * Two-state toggle whose flip is done natively: toggled lowers this value, calls native code, and
 * lifts the returned value.
 */
package uniffi.gemstone

enum class GemPriceAlertToggle {
    
    ENABLED,
    DISABLED;
    companion object

    fun toggled(): GemPriceAlertToggle {
            return FfiConverterTypeGemPriceAlertToggle.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gempricealerttoggle_toggled(
        FfiConverterTypeGemPriceAlertToggle.lower(this),_status)
}
    )
    }
    
}
