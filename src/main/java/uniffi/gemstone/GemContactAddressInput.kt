/*
 * Holds one contact address entry and passes its merge into an address list to the native library:
 * addAddress lowers this value and the list, makes the native call, and lifts the returned list
 * back into Kotlin.
 */
package uniffi.gemstone

data class GemContactAddressInput(
    val contactId: kotlin.String,
    val chain: kotlin.String,
    val address: kotlin.String,
    val memo: kotlin.String?,
    val replacingId: kotlin.String?
) {
    /**
     * The result is a new list lifted from the native reply.
     */
    fun `addAddress`(`addresses`: kotlin.collections.List<ContactAddress>): kotlin.collections.List<ContactAddress> {
            return FfiConverterSequenceTypeContactAddress.lift(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_gemstone_fn_method_gemcontactaddressinput_add_address(
            FfiConverterTypeGemContactAddressInput.lower(this),FfiConverterSequenceTypeContactAddress.lower(`addresses`),
            _status
    )
    }
    )
    }
    
    companion object
}
