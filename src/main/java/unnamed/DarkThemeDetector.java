package unnamed;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

/** isSystemInDarkTheme() as the compiled code calls it: (composer), the $changed mask folded in. */
public final class DarkThemeDetector {
    private DarkThemeDetector() {
    }

    public static boolean isSystemDark(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }
}
