/*
 * Groups an amount's symbol with its placement and keyboard.
 */
package uniffi.gemstone

data class GemAmountField (
    val `symbol`: GemAmountSymbol, 
    val `placement`: GemAmountSymbolPlacement, 
    val `keyboard`: GemAmountKeyboard
) {
    companion object
}
