/*
 * Carries the values for one transaction's detail view as an immutable data class with value
 * equality and copy. Nullable fields such as swap progress, participant, memo and rate may be
 * absent, while fee, fee row and explorer link must always be given.
 */
package uniffi.gemstone

data class GemTransactionDetailRows (
    val `id`: kotlin.String, 
    val `asset`: Asset, 
    val `transactionType`: TransactionType, 
    val `direction`: TransactionDirection, 
    val `state`: TransactionState, 
    val `createdAt`: kotlin.Long, 
    val `status`: GemTransactionStatus, 
    val `title`: GemTransactionTitle, 
    val `header`: GemTransactionHeader, 
    val `headerAction`: GemTransactionHeaderAction?, 
    val `swapProgress`: GemSwapProgress?, 
    val `swapAgain`: GemSwapAgain?, 
    val `estimatedConfirmationSeconds`: kotlin.UInt?, 
    val `participant`: GemAddressRow?, 
    val `providerName`: kotlin.String?, 
    val `providerContract`: kotlin.String?, 
    val `memo`: kotlin.String?, 
    val `resource`: Resource?, 
    val `rate`: GemSwapRate?, 
    val `pnl`: GemFormattedNumber?, 
    val `price`: GemFormattedNumber?, 
    val `fee`: GemTransactionAmount, 
    val `feeRow`: GemTransactionFeeRow, 
    val `explorer`: BlockExplorerLink
) {
    /**
     * The empty companion gives a receiver for companion extension functions.
     */
    companion object
}
