package uniffi.gemstone

/**
 * Criteria for listing transactions: an optional asset, lists of chains, types and states, and an
 * optional asset rank bound.
 */
data class TransactionsFilter (
    val `assetId`: AssetId?, 
    val `chains`: List<Chain>, 
    val `transactionTypes`: List<TransactionType>, 
    val `states`: List<TransactionState>, 
    val `assetRankGreaterThan`: kotlin.Int?
) {
    companion object
}
