/*
 * Wraps a decimal separator and forwards text-formatting requests to native code. Each method
 * serializes the whole object along with its arguments and makes one blocking native call that
 * reports errors through a status. It then converts the returned buffer back into a Kotlin value.
 */
package uniffi.gemstone

data class GemNumberFormat (
    val `decimalSeparator`: kotlin.String
) {
    /**
     * A null result comes back from the native side, so callers must handle it.
     */
    fun `inputText`(`value`: kotlin.String, `decimals`: kotlin.UInt): kotlin.String? {
            return FfiConverterOptionalString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemnumberformat_input_text(
        FfiConverterTypeGemNumberFormat.lower(this),FfiConverterString.lower(`value`),FfiConverterUInt.lower(`decimals`),
        _status)
}
        )
    }
    
    fun `plain`(`input`: kotlin.String): kotlin.String {
            return FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemnumberformat_plain(
        FfiConverterTypeGemNumberFormat.lower(this),FfiConverterString.lower(`input`),
        _status)
}
        )
    }
    
    /**
     * Passing null for either limit sends an absent optional, which is not the same as zero.
     */
    fun `sanitize`(`input`: kotlin.String, `maximumFractionDigits`: kotlin.UInt?, `maximumIntegerDigits`: kotlin.UInt?): kotlin.String {
            return FfiConverterString.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemnumberformat_sanitize(
        FfiConverterTypeGemNumberFormat.lower(this),FfiConverterString.lower(`input`),FfiConverterOptionalUInt.lower(`maximumFractionDigits`),FfiConverterOptionalUInt.lower(`maximumIntegerDigits`),
        _status)
}
        )
    }
    
    companion object
}
