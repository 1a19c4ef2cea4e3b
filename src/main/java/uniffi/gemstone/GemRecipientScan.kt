package uniffi.gemstone

/**
 * A scan yields either a recipient that still needs input, or a finished transfer to confirm.
 */
sealed class GemRecipientScan {
    // Each variant is a nested class so `when`/`is` resolve against the open class;
    data class Recipient(
        val payment: GemPaymentRecipient
    ) : GemRecipientScan() {
        companion object
    }
    
    data class Confirm(
        val transfer: GemTransferData
    ) : GemRecipientScan() {
        companion object
    }
    
    
    companion object
}
