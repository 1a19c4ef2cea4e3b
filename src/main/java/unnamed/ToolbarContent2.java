/*
 * Function2 taking a composer and change flags that calls AnimatedVisibility with six captured
 * values and returns Unit. Despite their names, navigation holds the enter transition and actions
 * the exit transition, while title fills the label position.
 */
package unnamed;


import kotlin.jvm.internal.Lambda;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionBase;

/**
 * Re-invokes AnimatedVisibility with the captured arguments, as when restarting its scope.
 */
public final class ToolbarContent2 extends Lambda implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final EnterTransition navigation;
    public final ExitTransition actions;
    public final String title;
    public final ComposableLambda content;

    public ToolbarContent2(boolean z, Modifier modifier2, EnterTransition navigationIcon, ExitTransition toolbarActions, String str, ComposableLambda contentType, int i) {
        super(2);
        this.enabled = z;
        this.modifier = modifier2;
        this.navigation = navigationIcon;
        this.actions = toolbarActions;
        this.title = str;
        this.content = contentType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags are a fixed constant rather than the incoming int, which is read and dropped;
        // the final 0 is passed as AnimatedVisibility's last argument.
        int changed = Bits.updateChangedFlags(1572871);
        // content is cast to Function3 because AnimatedVisibility expects content that takes a
        // scope, a composer and flags.
        AnimatedVisibilityKt.AnimatedVisibility(this.enabled, this.modifier, this.navigation, this.actions, this.title, (kotlin.jvm.functions.Function3) this.content, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
