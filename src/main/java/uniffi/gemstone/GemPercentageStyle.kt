/*
 * Named percentage styles that resolve to concrete format settings.
 */
package uniffi.gemstone

enum class GemPercentageStyle {
    SIGNED,
    UNSIGNED,
    UNSIGNED_COMPACT;

    /**
     * Lowers this constant for the native call with a status slot, then lifts the returned value
     * into a GemPercentageFormat.
     */
    fun format(): GemPercentageFormat = 
        FfiConverterTypeGemPercentageFormat.lift(
    uniffiRustCall { _status ->
    UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gempercentagestyle_format(
        FfiConverterTypeGemPercentageStyle.lower(this@GemPercentageStyle),
        
        _status
    )
}
    )
    
    companion object
}
