/*
 * Restart lambda that reruns ModifierComposables.content with the stored long, modifier and change
 * flags, ignoring the integer the composer passes in.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ModifierInvoker implements Function2 {
    public final Modifier $alignment;
    public final long $modifier;
    public final int $$changed;

    public ModifierInvoker(long modifier, Modifier alignment, int changed) {
        this.$modifier = modifier;
        this.$alignment = alignment;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer composer2 = (Composer) composer;
        // OR-ing 1 sets the force bit, so the rerun content body executes instead of being
        // skipped.
        ModifierComposables.content(Bits.updateChangedFlags(this.$$changed | 1), this.$modifier, composer2, this.$alignment);
        return Unit.INSTANCE;
    }
}
