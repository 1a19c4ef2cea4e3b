package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * foundation-layout's size modifiers as the compiled Java calls them: sizes in dp as plain floats
 * (Dp is a value class, so the real functions' JVM names are mangled), the `$default` forms with
 * the mask of the arguments left at their default (Dp.Unspecified).
 */
class SizeModifiers private constructor() {
    companion object {
        /** Modifier.fillMaxSize(), the shared element. */
        @JvmField
        val FILL_MAX_SIZE: Modifier = Modifier.fillMaxSize()

        /** The empty modifier the chains start from. */
        @JvmField
        val INSTANCE: Modifier = Modifier

        @JvmStatic
        fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

        @JvmStatic
        fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

        @JvmStatic
        fun requiredSize(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)

        @JvmStatic
        fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

        @JvmStatic
        fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

        @JvmStatic
        fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

        /** widthIn(min, max) with bit 0 of [defaults] leaving min and bit 1 leaving max unspecified. */
        @JvmStatic
        fun widthIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
            modifier.widthIn(dpOrUnspecified(min, defaults, 1), dpOrUnspecified(max, defaults, 2))

        /** heightIn(min, max) with bit 0 of [defaults] leaving min and bit 1 leaving max unspecified. */
        @JvmStatic
        fun heightIn(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
            modifier.heightIn(dpOrUnspecified(min, defaults, 1), dpOrUnspecified(max, defaults, 2))

        private fun dpOrUnspecified(value: Float, defaults: Int, bit: Int): Dp =
            if (defaults and bit != 0) Dp.Unspecified else value.dp
    }
}
