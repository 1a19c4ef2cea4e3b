package unnamed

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
}
