/*
 * Holds one provider's quote: identifiers, formatted amounts and an optional rate; its text method
 * delegates formatting to the native library.
 */
package uniffi.gemstone

data class GemFiatQuoteRow (
    val quoteId: String, 
    val provider: FiatProviderName, 
    val providerName: String, 
    val cryptoAmount: GemFormattedNumber, 
    val fiatAmount: GemFormattedNumber, 
    val rate: GemAssetRate?
) {
    /**
     * Lowers the whole row and the given string to FFI form, calls the native method inside
     * uniffiRustCall with its status, then lifts the result back into a string.
     */
    fun `cryptoEstimateText`(`formattedValue`: kotlin.String): kotlin.String =
            FfiConverterString.lift(
        uniffiRustCall() { _status ->
    UniffiLib.uniffi_gemstone_fn_method_gemfiatquoterow_crypto_estimate_text(FfiConverterTypeGemFiatQuoteRow.lower(this@GemFiatQuoteRow),FfiConverterString.lower(`formattedValue`),_status)
}
    )
    
    
    companion object
}
