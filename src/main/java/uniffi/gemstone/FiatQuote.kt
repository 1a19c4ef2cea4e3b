/*
 * Carries one quote as an immutable value; generated equality compares all ten fields, including
 * the payment method list.
 */
package uniffi.gemstone

import java.math.BigInteger

data class FiatQuote (
    val id: String, 
    val asset: Asset, 
    val provider: FiatProvider, 
    val quoteType: FiatQuoteType, 
    val fiatAmount: kotlin.Double, 
    val fiatCurrency: String, 
    val cryptoAmount: kotlin.Double, 
    val value: BigInteger, 
    val latency: ULong, 
    val paymentMethods: List<PaymentType>
) {
    companion object
}
