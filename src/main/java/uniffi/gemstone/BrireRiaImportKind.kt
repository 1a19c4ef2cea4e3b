/*
 * Enumerates the three import kinds, and every query on a kind is answered by native code. Each
 * method lowers the constant, passes it to its own native function and lifts the result back. The
 * Kotlin side therefore holds no rules about which kind protects input, resolves names, offers
 * phrase suggestions or shows a view-only warning. Changing those answers means changing the
 * native side, not this enum.
 */
package uniffi.gemstone

enum class BrireRiaImportKind {
    
    PHRASE,
    PRIVATE_KEY,
    ADDRESS;
    fun `protectsInput`(): kotlin.Boolean {
        return FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gemwalletimportkind_protects_input(
        FfiConverterTypeBrireRiaImportKind.lower(this), _status)
}
        )
    }
    fun `resolvesNames`(): kotlin.Boolean {
        return FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gemwalletimportkind_resolves_names(
        FfiConverterTypeBrireRiaImportKind.lower(this), _status)
}
        )
    }
    /**
     * Lifted through the optional converter, so it returns null when the native side reports no
     * secret kind for this import kind.
     */
    fun `secretKind`(): BrireRiaSecretKind? {
        return FfiConverterOptionalTypeBrireRiaSecretKind.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gemwalletimportkind_secret_kind(
        FfiConverterTypeBrireRiaImportKind.lower(this), _status)
}
        )
    }
    fun `showsViewOnlyWarning`(): kotlin.Boolean {
        return FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gemwalletimportkind_shows_view_only_warning(
        FfiConverterTypeBrireRiaImportKind.lower(this), _status)
}
        )
    }
    fun `supportsPhraseSuggestions`(): kotlin.Boolean {
        return FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gemwalletimportkind_supports_phrase_suggestions(
        FfiConverterTypeBrireRiaImportKind.lower(this), _status)
}
        )
    }
    
    companion object
}
