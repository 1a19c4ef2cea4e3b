/*
 * Carries a Double with the unit, display, notation, tone and rounding used to format it, plus an
 * optional exact string kept beside the Double.
 */
package uniffi.gemstone

data class GemFormattedNumber (
    val `value`: kotlin.Double, 
    val `unit`: GemNumberUnit, 
    val `display`: GemNumberDisplay, 
    val `notation`: GemNumberNotation, 
    val `tone`: GemValueTone, 
    val `rounding`: GemNumberRounding, 
    val `exact`: kotlin.String?
) {
    companion object
}
