/*
 * Exposes a density, a layout direction and a size held as a long.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface DensitySizeScope {
    Density getDensity();

    LayoutDirection getLayoutDirection();

    long getSize();
}
