package uniffi.gemstone

/**
 * Says whether a transaction is incoming, outgoing or a self-transfer.
 */
enum class TransactionDirection {
    
    SELF_TRANSFER,
    OUTGOING,
    INCOMING;
    companion object
}
