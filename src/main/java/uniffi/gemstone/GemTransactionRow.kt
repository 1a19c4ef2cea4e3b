/*
 * Holds everything one transaction row shows: core transaction facts plus prepared title,
 * subtitle, values, tone, badge and icon.
 */
package uniffi.gemstone

data class GemTransactionRow(
    val id: String, 
    val asset: Asset, 
    val transactionType: TransactionType, 
    val direction: TransactionDirection, 
    val state: TransactionState, 
    val createdAt: Long, 
    val status: GemTransactionStatus, 
    val title: GemTransactionTitle, 
    val subtitle: GemTransactionRowSubtitle, 
    val value: GemTransactionRowValue, 
    val valueTone: GemValueTone, 
    val equivalentValue: GemTransactionRowValue, 
    val badge: GemTransactionBadge, 
    val icon: GemAssetIcon
) {
    companion object
}
