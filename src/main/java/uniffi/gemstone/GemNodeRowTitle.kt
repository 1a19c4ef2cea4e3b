/*
 * A node row title is either a flag string or a host. Text for display comes only from native
 * code, which is passed the variant and a label.
 */
package uniffi.gemstone

sealed class GemNodeRowTitle {
    /**
     * Lowers this variant and gemNodeLabel together, so native code decides how the label and the
     * variant's field combine.
     */
    fun `text`(`gemNodeLabel`: String): String =
        FfiConverterString.lift(
    uniffiRustCall { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemnoderowtitle_text(
        FfiConverterTypeGemNodeRowTitle.lower(this),
        FfiConverterString.lower(`gemNodeLabel`),
        _status
        )
}
        )

    companion object
    
    data class GemNode(val `flag`: String) : GemNodeRowTitle() {
        companion object
    }

    

    data class Host(val `host`: String) : GemNodeRowTitle() {
        companion object
    }

    
}
