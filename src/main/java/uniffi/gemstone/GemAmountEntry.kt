/*
 * Holds an entered amount's state and asks the Rust library whether that amount may be confirmed.
 */
package uniffi.gemstone

import java.math.BigInteger

data class GemAmountEntry (
    val `value`: BigInteger?, 
    val `error`: GemAmountException?, 
    val `equivalent`: GemFormattedNumber, 
    val `isMax`: kotlin.Boolean, 
    val `reservedFee`: GemLocalizedText?
) {
    
    fun `allowsConfirm`(): kotlin.Boolean {
        // The entire entry is lowered into this synchronous call, and the boolean from Rust is
        // lifted back.
        return FfiConverterBoolean.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemamountentry_allows_confirm(FfiConverterTypeGemAmountEntry.lower(this),
        _status
)
}
        )
    }
    
    companion object
}
