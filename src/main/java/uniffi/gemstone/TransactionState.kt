package uniffi.gemstone

/**
 * The states of a transaction: pending, in transit, confirmed, failed, reverted or refunded.
 */
enum class TransactionState {
    
    PENDING,
    CONFIRMED,
    IN_TRANSIT,
    FAILED,
    REVERTED,
    REFUNDED;
    companion object
}
