/*
 * Holds a trigger order's price, order type and identifier as immutable data.
 */
package uniffi.gemstone

data class PerpetualTriggerOrder (
    val price: Double, 
    val orderType: PerpetualOrderType, 
    val orderId: String
) {
    companion object
}
