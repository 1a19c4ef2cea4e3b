/*
 * Merchant display data: a name and an icon string.
 */
package uniffi.gemstone

data class PaymentMerchant (
    val `name`: kotlin.String, 
    val `icon`: kotlin.String
) {
    companion object
}
