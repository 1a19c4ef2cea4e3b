/*
 * Recipient address with optional name, memo and references, and a natively derived identifier
 * string.
 */
package uniffi.gemstone

data class GemRecipient (
    val `address`: kotlin.String, 
    val `name`: kotlin.String? = null, 
    val `memo`: kotlin.String? = null, 
    val `references`: List<kotlin.String> = listOf()
) {
    /**
     * Lowers the whole record, not only the address, into the native call and lifts the returned
     * string.
     */
    fun `identifier`(): kotlin.String {
        return FfiConverterString.lift(
            uniffiRustCall() { _status ->
            UniffiLib.uniffi_gemstone_fn_method_gemrecipient_identifier(
                FfiConverterTypeGemRecipient.lower(this,),
                _status
            )
        }
        )
    }
    
    companion object
}
