/*
 * Sealed set of position modifications, so a `when` over it can be exhaustive: Cancel carries a
 * list of orders, Tpsl one order.
 */
package uniffi.gemstone

sealed class PerpetualModifyPositionType {
    data class Cancel(
        val orders: List<CancelOrderData>) : PerpetualModifyPositionType() {
        companion object
    }
    data class Tpsl(
        val order: TpslOrderData) : PerpetualModifyPositionType() {
        companion object
    }
    
    companion object
}
