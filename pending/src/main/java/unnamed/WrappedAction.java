/*
 * A composable lambda that forwards its Modifier to one of three composables picked by selector: 0
 * goes to SurfaceComposables.a, 1 to ActionComposables.c, and any other value to ComposeRuntime.l.
 * The incoming changed flags are only cast and null-checked; each call passes
 * updateChangedFlags(1) instead.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class WrappedAction implements Function2 {
    public final byte selector;
    public final Modifier modifier;

    /**
     * changed is accepted but not stored.
     */
    public WrappedAction(Modifier modifier, int changed, byte selector) {
        this.selector = selector;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte b = this.selector;
        Unit unit = Unit.INSTANCE;
        ((Integer)changed).getClass();
        switch(b) {
            case 0: {
                SurfaceComposables.a(this.modifier, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                ActionComposables.c(this.modifier, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                ComposeRuntime.l(this.modifier, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
