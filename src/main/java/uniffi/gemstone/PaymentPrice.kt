/*
 * A price given as a Double amount with a currency string.
 */
package uniffi.gemstone

data class PaymentPrice (
    val `currency`: kotlin.String, 
    val `amount`: kotlin.Double
) {
    companion object
}
