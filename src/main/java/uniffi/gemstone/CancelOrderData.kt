/*
 * Identifies an order to cancel by a signed asset index and an unsigned order id.
 */
package uniffi.gemstone

data class CancelOrderData (
    val `assetIndex`: kotlin.Int, 
    val `orderId`: kotlin.ULong
) {
    companion object
}
