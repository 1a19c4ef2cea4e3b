package uniffi.gemstone

/**
 * @suppress
 *
 * @param `accepted` Items the user has accepted.
 */
public data class GemTermsSession (
    val `accepted`: List<GemAcceptTermsItem>
) {

    /**
     * Toggles [item] on the Rust side and returns the resulting session.
     */
    fun `onToggle`(`item`: GemAcceptTermsItem): GemTermsSession =
        FfiConverterTypeGemTermsSession.lift(
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_method_gemtermssession_on_toggle(
                    FfiConverterTypeGemTermsSession.lower(this),
                    FfiConverterTypeGemAcceptTermsItem.lower(`item`), status)
            }
        )

    /**
     * Computes the view state for this session on the Rust side.
     */
    fun `viewState`(): GemTermsViewState =
        FfiConverterTypeGemTermsViewState.lift(
            uniffiRustCall() { status ->
                UniffiLib.uniffi_gemstone_fn_method_gemtermssession_view_state(
                    FfiConverterTypeGemTermsSession.lower(this), status)
            }
        )

    /**
     * onToggle never mutates this session; it lowers a copy across the FFI and lifts a new one, so
     * callers must keep the returned value or the toggle is lost.
     */
    companion object
}
