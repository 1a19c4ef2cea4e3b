package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Java-callable Dp equality and text for classes that keep a Dp as a raw float (PaddingDimension).
 */
object FloatFormat {
    /** Dp equality: the two values compare equal as floats. */
    @JvmStatic
    fun equalsFloat(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

    /** The text Dp gives for a value: "12.0.dp", or "Dp.Unspecified" for NaN. */
    @JvmStatic
    fun formatFloat(value: Float): String = Dp(value).toString()
}
