/*
 * Semantics receiver that ignores keys and sets matched once any value set is the very instance of
 * the target shape.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Records whether the target value was reported. */
public final class TargetListener implements SemanticsPropertyReceiver {
    public final Shape $target;
    public boolean matched;


    public TargetListener(Shape target) {
        this.$target = target;
    }

    @Override
    public final void set(SemanticsPropertyKey key, Object obj) {
        // Identity, not equals, decides; after one match, matched stays true.
        if (obj == this.$target) {
            this.matched = true;
        }
    }
}
