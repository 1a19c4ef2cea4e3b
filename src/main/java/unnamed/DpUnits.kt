package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Static helpers over Dp values passed as raw floats from Java: Dp's equals and toString are
 * value-class members with mangled JVM names, which Java source cannot call.
 */
object DpUnits {
    @JvmStatic
    fun isEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()

    /** Density.toPx(Dp) for a dp value given as a float (the Dp overload's JVM name is mangled). */
    @JvmStatic
    fun toPx(density: Density, value: Float): Float = with(density) { Dp(value).toPx() }

    /** Density.roundToPx(Dp) for a dp value given as a float. */
    @JvmStatic
    fun roundToPx(density: Density, value: Float): Int = with(density) { Dp(value).roundToPx() }

    /** Density.toDp(Int) for a pixel count: the dp value as a float (the JVM name is mangled). */
    @JvmStatic
    fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }
}
