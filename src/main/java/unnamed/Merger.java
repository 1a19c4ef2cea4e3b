/*
 * Produces a Modifier from a given Modifier and an Alignment.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public interface Merger {
    Modifier merge(Modifier value, Alignment context);
}
