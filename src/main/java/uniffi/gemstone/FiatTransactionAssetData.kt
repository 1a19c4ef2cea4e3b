/*
 * Describes one fiat transaction: its asset, type, provider and status, the fiat amount and
 * currency, a BigInteger value, a Long creation timestamp and an optional details link.
 */
package uniffi.gemstone

import java.math.BigInteger

data class FiatTransactionAssetData (
    val `id`: kotlin.String, 
    val `asset`: Asset, 
    val `transactionType`: FiatQuoteType, 
    val `provider`: FiatProviderName, 
    val `status`: FiatTransactionStatus, 
    val `fiatAmount`: kotlin.Double, 
    val `fiatCurrency`: kotlin.String, 
    val `value`: BigInteger, 
    val `createdAt`: Long, 
    val `detailsUrl`: kotlin.String?
) {
    companion object
}
