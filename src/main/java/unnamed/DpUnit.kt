package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Java-callable helpers over the served Dp value class (Dp's own members are mangled).
 */
object DpUnit {
    /** The text Dp gives for a value: "12.0.dp", or "Dp.Unspecified" for NaN. */
    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()
}
