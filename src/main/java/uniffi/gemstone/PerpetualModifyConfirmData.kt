/*
 * Immutable value holder grouping a base asset, its index, a list of position modifications and
 * optional take-profit and stop-loss order ids.
 */
package uniffi.gemstone

data class PerpetualModifyConfirmData (
    val baseAsset: Asset, 
    val assetIndex: Int, 
    val modifyTypes: List<PerpetualModifyPositionType>, 
    val takeProfitOrderId: ULong?, 
    val stopLossOrderId: ULong?
) {
    companion object
}
