/*
 * Records one fiat transaction as a value, and reuses FiatQuoteType as its buy-or-sell direction;
 * three of its fields may be null.
 */
package uniffi.gemstone

import java.math.BigInteger

data class FiatTransaction (
    val id: String, 
    val assetId: String, 
    val transactionType: FiatQuoteType, 
    val provider: FiatProviderName, 
    val providerTransactionId: String?, 
    val status: FiatTransactionStatus, 
    val country: String?, 
    val fiatAmount: kotlin.Double, 
    val fiatCurrency: String, 
    val value: BigInteger, 
    val transactionHash: String?, 
    val createdAt: Long, 
    val updatedAt: Long
) {
    /**
     * The empty companion gives extension functions a target.
     */
    companion object
}
