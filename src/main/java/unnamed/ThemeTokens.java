/*
 * Supplies a Material 3 color scheme and shape set for theming.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;

public interface ThemeTokens {
    ColorScheme getColorScheme();

    Shapes getShapes();
}
