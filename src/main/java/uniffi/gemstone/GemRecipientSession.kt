/*
 * Holds the entered address, memo and optional payment recipient, and hands them to native code
 * for every step. Each method lowers the whole session by value, so the update methods return a
 * new session and leave this one as it was. next turns the current state, the recipient type and a
 * name-record state into a GemRecipientNext.
 */
package uniffi.gemstone

data class GemRecipientSession (
    val `address`: kotlin.String, 
    val `memo`: kotlin.String, 
    val `payment`: GemPaymentRecipient?
) {
    /**
     * Native failures surface through GemRecipientException's error path. On success the raw
     * result is lifted into a GemRecipientNext.
     */
    fun `next`(`recipientType`: GemRecipientType, `nameState`: GemNameRecordState): GemRecipientNext = 
        uniffiRustCallWithError(GemRecipientException) { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemrecipientsession_next(
        FfiConverterTypeGemRecipientSession.lower(this),
        FfiConverterTypeGemRecipientType.lower(`recipientType`),
        FfiConverterTypeGemNameRecordState.lower(`nameState`),status)
}
.let {
            FfiConverterTypeGemRecipientNext.lift(it)
        }
    
    /**
     * Callers must keep the returned session, because this instance is not modified.
     */
    fun `onAddressChanged`(`address`: kotlin.String): GemRecipientSession = 
        FfiConverterTypeGemRecipientSession.lift(
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemrecipientsession_on_address_changed(
        FfiConverterTypeGemRecipientSession.lower(this),
        FfiConverterString.lower(`address`),status)
}
)
    
    fun `onMemoChanged`(`memo`: kotlin.String): GemRecipientSession = 
        FfiConverterTypeGemRecipientSession.lift(
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemrecipientsession_on_memo_changed(
        FfiConverterTypeGemRecipientSession.lower(this),
        FfiConverterString.lower(`memo`),status)
}
)
    
    /**
     * Passes the whole current session together with the payment, so native code decides how the
     * address and memo change.
     */
    fun `onPayment`(`payment`: GemPaymentRecipient): GemRecipientSession = 
        FfiConverterTypeGemRecipientSession.lift(
    uniffiRustCall() { status ->
    UniffiLib.uniffi_gemstone_fn_method_gemrecipientsession_on_payment(
        FfiConverterTypeGemRecipientSession.lower(this),
        FfiConverterTypeGemPaymentRecipient.lower(`payment`),status)
}
)
    
    
    companion object
    
}
