/*
 * Groups a price alert input's placeholder text, symbol, symbol placement and optional direction
 * button.
 */
package uniffi.gemstone

data class GemPriceAlertInput (
    val `placeholder`: kotlin.String, 
    val `symbol`: GemPriceAlertSymbol, 
    val `placement`: GemAmountSymbolPlacement, 
    val `directionButton`: PriceAlertDirection?
) {
    companion object
}
