package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toColorLong

/**
 * Static helpers over ui-graphics Color passed from Java: Color is a value class, so its members
 * have mangled JVM names that Java source cannot call; Java holds a colour as its packed long
 * (or, in a list, the boxed Color).
 */
object ColorValues {
    /** The packed value of a boxed Color. */
    @JvmStatic
    fun value(color: Any): Long = (color as Color).value.toLong()

    /** Color.toArgb(). */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** Color.toColorLong(): the platform's colour long. */
    @JvmStatic
    fun toColorLong(color: Long): Long = Color(color.toULong()).toColorLong()
}
