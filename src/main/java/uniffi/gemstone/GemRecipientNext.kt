package uniffi.gemstone

/**
 * A recipient either still needs an amount, or is already complete enough to confirm a transfer.
 */
sealed class GemRecipientNext {
    // Each variant is a nested class so `when`/`is` resolve against the open class;
    data class Amount(
        val payment: GemPaymentRecipient
    ) : GemRecipientNext() {
        companion object
    }
    
    data class Confirm(
        val transfer: GemTransferData
    ) : GemRecipientNext() {
        companion object
    }
    
    
    /**
     * An empty companion lets callers attach extension functions to the type.
     */
    companion object
}
