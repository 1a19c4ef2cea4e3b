/*
 * Sealed subtitle type with one variant, LatestBlock, which holds an optional GemFormattedNumber;
 * its display text is built by Rust, not Kotlin.
 */
package uniffi.gemstone

sealed class GemNodeSubtitle {
    
    data class LatestBlock(
        val `value`: GemFormattedNumber?
        )
    : GemNodeSubtitle() {
        companion object
    }

    /**
     * Lowers this value and both arguments into one synchronous Rust call, then lifts the returned
     * string.
     */
    fun `text`(`latestBlockLabel`: kotlin.String, `latestBlockValue`: kotlin.String?): kotlin.String {
        return FfiConverterString.lift(
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_method_gemnodesubtitle_text(
                    FfiConverterTypeGemNodeSubtitle.lower(this),
                    FfiConverterString.lower(`latestBlockLabel`),
                    FfiConverterOptionalString.lower(`latestBlockValue`),
                    status
                )
            }
        )
    }
    
    companion object
}
