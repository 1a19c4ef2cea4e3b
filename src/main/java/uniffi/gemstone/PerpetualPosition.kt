/*
 * Immutable record of one perpetual position: size, leverage, entry price, margin, direction,
 * profit and loss. Liquidation price, funding, take-profit and stop-loss may be null.
 */
package uniffi.gemstone

data class PerpetualPosition (
    val id: kotlin.String, 
    val perpetualId: kotlin.String, 
    val assetId: kotlin.String, 
    val size: kotlin.Double, 
    val sizeValue: kotlin.Double, 
    val leverage: kotlin.UByte, 
    val entryPrice: kotlin.Double, 
    val liquidationPrice: kotlin.Double?, 
    val marginType: PerpetualMarginType, 
    val direction: PerpetualDirection, 
    val marginAmount: kotlin.Double, 
    val takeProfit: PerpetualTriggerOrder?, 
    val stopLoss: PerpetualTriggerOrder?, 
    val pnl: kotlin.Double, 
    val funding: kotlin.Float?
) {
    companion object
}
