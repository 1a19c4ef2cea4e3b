package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The app's theme as the compiled screens read it from [ThemeLocals.LOCAL_THEME]: the material3
 * colour roles they read, as packed colours (the long of a Color), plus the app's two value tones
 * (positive and negative amounts), and the material3 type styles they read. The fields are plain
 * fields because the compiled Java reads them directly.
 */
@Immutable
class ThemeValues(
    @JvmField val colors: Colors,
    @JvmField val typography: Typography,
) {
    /**
     * The theme's spacing scale in dp (KeyedActionFunction kind 6 insets the swap icon between the
     * amount fields by spacing.small). The first commit reads only `small`; its value is not in the
     * tree: material3's small inset, 8dp.
     */
    @JvmField val spacing: Spacing = Spacing()

    @Immutable
    class Spacing(@JvmField val small: Float = 8f)

    @Immutable
    class Colors(
        @JvmField val primary: Long,
        @JvmField val onPrimary: Long,
        @JvmField val secondary: Long,
        @JvmField val tertiary: Long,
        @JvmField val background: Long,
        @JvmField val surface: Long,
        @JvmField val onSurface: Long,
        @JvmField val surfaceVariant: Long,
        @JvmField val onSurfaceVariant: Long,
        @JvmField val error: Long,
        @JvmField val outline: Long,
        @JvmField val outlineVariant: Long,
        @JvmField val positive: Long,
        @JvmField val negative: Long,
    ) {
        companion object {
            @JvmStatic
            fun of(scheme: ColorScheme, positive: Color, negative: Color): Colors = Colors(
                scheme.primary.packed(), scheme.onPrimary.packed(), scheme.secondary.packed(), scheme.tertiary.packed(),
                scheme.background.packed(), scheme.surface.packed(), scheme.onSurface.packed(),
                scheme.surfaceVariant.packed(), scheme.onSurfaceVariant.packed(),
                scheme.error.packed(), scheme.outline.packed(), scheme.outlineVariant.packed(),
                positive.packed(), negative.packed(),
            )

            private fun Color.packed(): Long = value.toLong()
        }
    }

    @Immutable
    class Typography(
        @JvmField val headlineMedium: TextStyle,
        @JvmField val titleMedium: TextStyle,
        @JvmField val titleSmall: TextStyle,
        @JvmField val bodyLarge: TextStyle,
        @JvmField val bodyMedium: TextStyle,
        @JvmField val bodySmall: TextStyle,
        @JvmField val labelLarge: TextStyle,
        @JvmField val labelMedium: TextStyle,
    ) {
        companion object {
            @JvmStatic
            fun of(type: androidx.compose.material3.Typography): Typography = Typography(
                type.headlineMedium, type.titleMedium, type.titleSmall, type.bodyLarge, type.bodyMedium,
                type.bodySmall, type.labelLarge, type.labelMedium,
            )
        }
    }

    companion object {
        private val Positive = Color(0xFF1E9E5A)
        private val Negative = Color(0xFFD93A3A)

        @JvmStatic
        fun light(): ThemeValues = ThemeValues(
            Colors.of(lightColorScheme(), Positive, Negative),
            Typography.of(androidx.compose.material3.Typography()),
        )

        @JvmStatic
        fun dark(): ThemeValues = ThemeValues(
            // The compiled screens draw white on primary (the user's own support bubble): the dark
            // scheme's pastel primary read 1.7:1 under it, its mid tone reads 4.6:1 (and 4:1 on the background).
            Colors.of(darkColorScheme(primary = Color(0xFF7F67BE), onPrimary = Color.White), Positive, Negative),
            Typography.of(androidx.compose.material3.Typography()),
        )
    }
}
