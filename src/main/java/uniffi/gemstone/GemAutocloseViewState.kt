/*
 * Render-only result lifted from GemAutocloseSession.viewState, holding the two field states, the
 * price rows and an optional position row.
 */
package uniffi.gemstone

data class GemAutocloseViewState (
    val confirmEnabled: kotlin.Boolean, 
    val takeProfit: GemAutocloseFieldState, 
    val stopLoss: GemAutocloseFieldState, 
    val priceRows: List<GemListRow>, 
    val positionRow: GemPerpetualPositionRow?
) {
    

    

    companion object
}
