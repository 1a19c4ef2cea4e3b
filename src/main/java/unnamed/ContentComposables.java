package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Static helpers the compiled code calls under this name, reshaped by R8; each delegates to the real
 * library composable.
 */
public final class ContentComposables {
    private ContentComposables() {
    }

    /**
     * material3's RowScope.NavigationBarItem(selected, onClick, icon, modifier, enabled, label,
     * alwaysShowLabel, colors, interactionSource). R8 dropped the interaction source (always null: the
     * item remembers its own) and the default mask (every argument is passed); the changed flags keep
     * their slots, the interaction source's slot being the last one.
     */
    public static void e(RowScope scope, boolean selected, Function0 onClick, Function2 icon, Modifier modifier, boolean enabled,
            Function2 label, boolean alwaysShowLabel, NavigationBarItemColors colors, Composer composer, int changed) {
        NavigationBarKt.NavigationBarItem(scope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors, null,
                composer, changed, 0);
    }
}
