@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.makeTransparentStops

/**
 * Static helpers of LinearGradientShader (ui-graphics' LinearGradient) for its colour stops, as
 * ui-graphics' AndroidShader has them: the stops must pair with the colours.
 */
object GradientSupport {
    /** Without stops a gradient needs two colours; with stops, one stop per colour. */
    @JvmStatic
    fun validateColorStops(colors: List<*>, stops: List<*>?) {
        if (stops == null) {
            require(colors.size >= 2) { "colors must have length of at least 2 if colorStops is omitted." }
        } else {
            require(colors.size == stops.size) { "colors and colorStops arguments must have equal length." }
        }
    }

    /** The stops as the platform shader takes them (null: evenly spread). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toStopArray(stops: List<*>?, colors: List<*>): FloatArray? =
        makeTransparentStops(stops as List<Float>?, colors as List<Color>, 0)
}
