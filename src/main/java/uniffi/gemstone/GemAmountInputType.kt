/*
 * Lists the two amount input modes, asset and fiat.
 */
package uniffi.gemstone

enum class GemAmountInputType {
    ASSET,
    FIAT;

    /**
     * Lowers this value, calls the native toggle function under a status check, and lifts the
     * result back into this enum.
     */
    fun toggled(): GemAmountInputType = FfiConverterTypeGemAmountInputType.lift(
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemamountinputtype_toggled(FfiConverterTypeGemAmountInputType.lower(this), _status)
}
                )

    companion object
}
