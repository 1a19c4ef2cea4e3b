/*
 * Groups the option lists for the leverage, margin type, take-profit and stop-loss pickers, each a
 * list of GemPickerOption.
 */
package uniffi.gemstone

data class GemPerpetualPickers (
    val `leverage`: List<uniffi.gemstone.GemPickerOption>, 
    val `marginType`: List<uniffi.gemstone.GemPickerOption>, 
    val `takeProfit`: List<uniffi.gemstone.GemPickerOption>, 
    val `stopLoss`: List<uniffi.gemstone.GemPickerOption>
) {
    companion object
}
