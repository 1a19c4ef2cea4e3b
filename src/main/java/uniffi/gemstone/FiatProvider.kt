/*
 * Holds a fiat provider's identity, display data, optional ranking values, flags for enabling
 * buying and selling, and accepted payment types.
 */
package uniffi.gemstone

data class FiatProvider (
    val `id`: FiatProviderName, 
    val `name`: kotlin.String, 
    val `imageUrl`: kotlin.String?, 
    val `priority`: kotlin.Int?, 
    val `thresholdBps`: kotlin.Int?, 
    val `enabled`: kotlin.Boolean, 
    val `buyEnabled`: kotlin.Boolean, 
    val `sellEnabled`: kotlin.Boolean, 
    val `paymentMethods`: List<PaymentType>
) {
    companion object
}
