/*
 * Pairs a base symbol with a formatted number; text lowers the whole rate, together with the
 * caller's formatted value, to a native method and returns that method's string.
 */
package uniffi.gemstone

data class GemAssetRate (
    val `baseSymbol`: kotlin.String, 
    val `value`: GemFormattedNumber
) {
    fun `text`(`formattedValue`: kotlin.String): kotlin.String {
        return FfiConverterString.lift(
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_gemstone_fn_method_gemassetrate_text(
                    FfiConverterTypeGemAssetRate.lower(this), FfiConverterString.lower(`formattedValue`), _status)
            }
        )
    }
    
    companion object
}
