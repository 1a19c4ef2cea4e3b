/*
 * Pairs a leverage selection with a perpetual direction for amount entry.
 */
package uniffi.gemstone

data class GemAmountLeverage (
    val selection: GemLeverageSelection, 
    val direction: PerpetualDirection
) {
    companion object
}
