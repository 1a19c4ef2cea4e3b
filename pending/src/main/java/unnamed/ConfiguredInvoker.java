/*
 * Adapts a fixed set of screen arguments into a two-argument function. When invoked with a
 * Composer, it calls ConfigScreens.ConfigScreen with the captured content, dialog manager, loading
 * flag, two zero-argument functions and a two-argument function, then returns Unit. The second
 * invoke argument is never read.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ConfiguredInvoker implements Function2 {
    public final DialogManager dialogManager;
    public final boolean isLoading;
    public final Function0 render;
    public final Function0 screen;
    public final Function2 state;
    public final byte caseId;
    public final ConfigContent content;

    public ConfiguredInvoker(ConfigContent configContent, DialogManager manager, boolean z, Function0 valueProvider, Function0 valueProvider2, Function2 function2, int i, byte b) {
        this.caseId = b;
        this.content = configContent;
        this.dialogManager = manager;
        this.isLoading = z;
        this.render = valueProvider;
        this.screen = valueProvider2;
        this.state = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the identical call, so the case id does not change the behaviour.
        // Only the first argument is used, and it must be a Composer or the cast fails.
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) obj;
                // The changed-flags argument is computed from the constant 1 by updateChangedFlags
                // rather than taken from the caller.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ConfigScreens.ConfigScreen(this.content, this.dialogManager, this.isLoading, this.render, this.screen, this.state, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ConfigScreens.ConfigScreen(this.content, this.dialogManager, this.isLoading, this.render, this.screen, this.state, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
