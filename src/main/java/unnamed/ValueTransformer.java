/*
 * Modifier element contract for mapping a value, given the current Density.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

public interface ValueTransformer extends Modifier.Element {
    Object transform(Density density, Object value);
}
