package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition local that carries the app's theme ([ThemeValues]); light until a screen provides one. */
object ThemeLocals {
    @JvmField
    val LOCAL_THEME: ProvidableCompositionLocal<ThemeValues> = staticCompositionLocalOf { ThemeValues.light() }
}
