/*
 * Holds the state of editing one contact address and updates it as immutable values. Each on*
 * method lowers this session and one change to the native library, then returns a new session
 * lifted from the reply; the receiver keeps its old values. Once the address text is final, input
 * builds the GemContactAddressInput that addAddress consumes.
 */
package uniffi.gemstone

data class GemContactAddressSession(
    val `contactId`: kotlin.String, 
    val `replacingId`: kotlin.String?, 
    val `chain`: kotlin.String, 
    val `memo`: kotlin.String, 
    val `fields`: kotlin.collections.List<GemContactAddressField>
) {
    /**
     * The address is passed in because the session has no address field of its own.
     */
    fun `input`(`address`: kotlin.String): GemContactAddressInput {
            return FfiConverterTypeGemContactAddressInput.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gemcontactaddresssession_input(
            FfiConverterTypeGemContactAddressSession.lower(this),FfiConverterString.lower(`address`),
            _status
    )
    }
    )
    }
    
    /**
     * Callers must keep the returned session, because the receiver still holds the previous chain.
     */
    fun `onChainChanged`(`chain`: kotlin.String): GemContactAddressSession {
            return FfiConverterTypeGemContactAddressSession.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gemcontactaddresssession_on_chain_changed(
            FfiConverterTypeGemContactAddressSession.lower(this),FfiConverterString.lower(`chain`),
            _status
    )
    }
    )
    }
    
    fun `onMemoChanged`(`memo`: kotlin.String): GemContactAddressSession {
            return FfiConverterTypeGemContactAddressSession.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gemcontactaddresssession_on_memo_changed(
            FfiConverterTypeGemContactAddressSession.lower(this),FfiConverterString.lower(`memo`),
            _status
    )
    }
    )
    }
    
    /**
     * Unlike the other on* methods, the change arrives as a structured GemContactScannedAddress
     * rather than a string.
     */
    fun `onScanned`(`scan`: GemContactScannedAddress): GemContactAddressSession {
            return FfiConverterTypeGemContactAddressSession.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gemcontactaddresssession_on_scanned(
            FfiConverterTypeGemContactAddressSession.lower(this),FfiConverterTypeGemContactScannedAddress.lower(`scan`),
            _status
    )
    }
    )
    }
    
    companion object
}
