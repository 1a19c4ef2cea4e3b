package unnamed

/**
 * Chain-specific resources kept beside a balance (votes, energy and bandwidth), stored as one JSON
 * text in `balances.metadata`.
 */
data class BalanceMetadata(
    val votes: Int,
    val energyAvailable: Int,
    val energyTotal: Int,
    val bandwidthAvailable: Int,
    val bandwidthTotal: Int,
)
