/*
 * Holds the values for confirming a perpetual order in one immutable record. Price, size, take
 * profit and stop loss are strings, and closing, takeProfit and stopLoss may be null.
 */
package uniffi.gemstone

data class PerpetualConfirmData (
    val direction: PerpetualDirection, 
    val marginType: PerpetualMarginType, 
    val baseAsset: Asset, 
    val assetIndex: Int, 
    val price: kotlin.String, 
    val fiatValue: Double, 
    val size: kotlin.String, 
    val slippage: Double, 
    val leverage: UByte, 
    val closing: PerpetualClosingPosition?, 
    val marketPrice: Double, 
    val marginAmount: Double, 
    val takeProfit: kotlin.String?, 
    val stopLoss: kotlin.String?
) {
    companion object
}
