/*
 * Keeps the arguments and changed flags of one call to the header's action-button composable, so
 * the Compose runtime can call that composable again with the same inputs by invoking this object
 * with a Composer and a changed mask. Each call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uniffi.gemstone.GemHeaderActions;

/**
 * Kind 18: the restart block of HeaderButtonsKt.HeaderActionButtons (recomposes it with the same
 * arguments and its changed flags with the force bit).
 */
public final class RestartSwitchLambda implements Function2 {
    public final byte kind;
    public final int changed;
    public final Function0 onClick;
    public final GemHeaderActions actions;
    public final List list;
    public final Function1 onAction;

    public RestartSwitchLambda(byte kind, int changed, Function0 onClick, GemHeaderActions actions, List list, Function1 onAction) {
        this.kind = kind;
        this.changed = changed;
        this.onClick = onClick;
        this.actions = actions;
        this.list = list;
        this.onAction = onAction;
    }

    /**
     * The changed value the runtime passes in is unboxed and then dropped. Only the flags captured
     * at construction feed the call.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The stored fields go back in the composable's own order (actions, list, onClick,
        // onAction), which differs from the constructor's order.
        HeaderButtonsKt.HeaderActionButtons(this.actions, this.list, this.onClick, this.onAction, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
