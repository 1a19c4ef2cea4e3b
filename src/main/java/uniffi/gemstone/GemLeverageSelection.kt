/*
 * Holds the leverage picker options and the option that is selected.
 */
package uniffi.gemstone

data class GemLeverageSelection (
    val `options`: List<GemPickerOption>, 
    val `selected`: GemPickerOption
) {
    companion object
}
