/*
 * Immutable snapshot of an address with its balances and load state. Its one method sends the
 * whole value across the native boundary to build the list sections shown for it.
 */
package uniffi.gemstone

data class GemAddressDetails(
    val `chain`: String, 
    val `address`: String, 
    val `name`: String?, 
    val `addressType`: AddressType?, 
    val `status`: VerificationStatus, 
    val `copy`: GemCopy, 
    val `link`: BlockExplorerLink, 
    val `state`: GemLoadState, 
    val `balances`: List<GemBalanceRow>
) {
    /**
     * addressName may be null and is lowered through the optional converter; the native result is
     * lifted as a list of GemListSection.
     */
    fun `sections`(`addressName`: AddressName?): List<GemListSection> {
            return FfiConverterSequenceTypeGemListSection.lift(uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) {
    _status -> UniffiLib.uniffi_gemstone_fn_method_gemaddressdetails_sections(
        FfiConverterTypeGemAddressDetails.lower(this),
        FfiConverterOptionalTypeAddressName.lower(`addressName`),
        _status)
}
    )
    }
    
    companion object
}
