/*
 * Groups three Double values for a closing position: pnl, entry price and initial margin.
 */
package uniffi.gemstone

data class PerpetualClosingPosition (
    val pnl: Double, 
    val entryPrice: Double, 
    val initialMargin: Double
) {
    companion object
}
