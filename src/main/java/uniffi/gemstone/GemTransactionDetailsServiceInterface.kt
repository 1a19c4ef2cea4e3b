/*
 * GemTransactionDetailsService implements this through detailRows, which builds rows from a
 * transaction and a wallet type.
 */
package uniffi.gemstone

public interface GemTransactionDetailsServiceInterface {
    
    fun `detailRows`(`transaction`: TransactionExtended, `walletType`: WalletType): GemTransactionDetailRows
    
    companion object
}
