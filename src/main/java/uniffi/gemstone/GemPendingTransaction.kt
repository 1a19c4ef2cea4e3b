/*
 * Pairs a transaction with its wallet identifier; equality compares both fields.
 */
package uniffi.gemstone

data class GemPendingTransaction (
    val walletId: String, 
    val transaction: Transaction
) {
    
    companion object
}
