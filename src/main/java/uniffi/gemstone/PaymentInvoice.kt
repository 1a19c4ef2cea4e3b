/*
 * Invoice for a payment link: merchant, quotes, and a nullable price and verification.
 */
package uniffi.gemstone

data class PaymentInvoice (
    val `link`: PaymentLink, 
    val `merchant`: PaymentMerchant, 
    val `price`: PaymentPrice?, 
    val `quotes`: List<PaymentQuote>, 
    val `verification`: PaymentVerification?
) {
    companion object
}
