/*
 * Names what is being sent, either an Asset or an NftAsset, and gets its identifier string from
 * native code.
 */
package uniffi.gemstone

sealed class GemRecipientType {
    
    
    data class Asset(
        val `asset`: uniffi.gemstone.Asset
    ) : GemRecipientType() {
        companion object
    }
    data class Nft(
        val `nftAsset`: NftAsset
    ) : GemRecipientType() {
        companion object
    }
    
    companion object
    
    /**
     * Lowers this variant by value, and the returned string is produced entirely on the native
     * side.
     */
    fun `identifier`(): kotlin.String {
        return FfiConverterString.lift(
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemrecipienttype_identifier(FfiConverterTypeGemRecipientType.lower(this),status)
}
)
    }
    
}
