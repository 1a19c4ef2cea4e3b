/*
 * Groups an info sheet's title, description, image and optional action, and asks native code for a
 * button action given whether actions are handled.
 */
package uniffi.gemstone

data class GemInfoSheet (
    val title: GemInfoTitle, 
    val description: GemInfoDescription, 
    val image: GemInfoImage, 
    val action: GemInfoAction?
) {
    fun button(handlesActions: Boolean): GemInfoAction? {
        // The whole sheet is lowered and passed, not only its action; a null lifted result means
        // no action.
        return FfiConverterOptionalTypeGemInfoAction.lift(uniffiRustCall() { uniffiRustCallStatus ->
            UniffiLib.uniffi_gemstone_fn_method_geminfosheet_button(FfiConverterTypeGemInfoSheet.lower(this), FfiConverterBoolean.lower(handlesActions),uniffiRustCallStatus)
        }
        )
    }
    
    companion object
}
