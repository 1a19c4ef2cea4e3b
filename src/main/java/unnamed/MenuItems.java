package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3's DropdownMenuItem as the compiled menus call it: R8 dropped its last parameter (the
 * interaction source, always defaulted), so it is added back here; the masks pass unchanged.
 */
public final class MenuItems {
    private MenuItems() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void menuItem(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon, Function2 trailingIcon,
            boolean enabled, MenuItemColors colors, PaddingValues contentPadding, Composer composer, int changed, int defaults) {
        AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, null,
                composer, changed, defaults | 0x100);
    }
}
