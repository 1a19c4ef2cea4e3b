/*
 * Callback receiving a semantics property key and its value.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public interface ResultCallback4 {
    void onResult(SemanticsPropertyKey key, Object value);
}
