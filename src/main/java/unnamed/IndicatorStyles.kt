package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** The navigation bar item's active-indicator shape (material3's full-corner token: a circle). */
object IndicatorStyles {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun resolve(changed: Int, composer: Composer): Shape = CircleShape
}

/**
 * material3's ripple(bounded, radius, color) as the compiled code calls it: radius in dp as a
 * float, color packed, and a mask of the arguments left at their defaults (bit 0 bounded = true,
 * bit 1 radius unspecified, bit 2 color unspecified).
 */
object Ripples {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ripple(bounded: Boolean, radius: Float, color: Long, shape: Any?, defaults: Int): Indication = ripple(
        bounded = if (defaults and 1 != 0) true else bounded,
        radius = if (defaults and 2 != 0) Dp.Unspecified else Dp(radius),
        color = if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
    )
}
