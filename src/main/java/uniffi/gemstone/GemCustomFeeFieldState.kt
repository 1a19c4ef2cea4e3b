/*
 * Holds a field's GemCustomFeeCheck together with an optional formatted placeholder number.
 */
package uniffi.gemstone

data class GemCustomFeeFieldState (
    val `placeholder`: GemFormattedNumber?, 
    val `check`: GemCustomFeeCheck
) {
    companion object
}
