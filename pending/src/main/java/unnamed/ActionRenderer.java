package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * Captures every render argument so the composable can be re-invoked later with the same inputs.
 */
public final class ActionRenderer implements Function2 {
    public final ActionDefinition action;
    public final Modifier modifier;
    public final StateOwner stateOwner;
    public final ScrollPosition listState;
    public final Callbacks callbacks;
    public final Tracker tracker;
    public final RenderPreferences preferences;
    public final boolean enabled;
    public final RendererOptions options;
    public final Function1 onAction;
    /**
     * Stored narrowed: kind to a byte and mode to a short, so larger values are truncated.
     */
    public final byte kind;
    public final short mode;

    public ActionRenderer(ActionDefinition action, Modifier modifier, StateOwner stateOwner, ScrollPosition listState, Callbacks callbacks, Tracker tracker, RenderPreferences preferences, boolean enabled, RendererOptions options, Function1 onAction, int kind, int mode) {
        this.action = action;
        this.modifier = modifier;
        this.stateOwner = stateOwner;
        this.listState = listState;
        this.callbacks = callbacks;
        this.tracker = tracker;
        this.preferences = preferences;
        this.enabled = enabled;
        this.options = options;
        this.onAction = onAction;
        this.kind = (byte) kind;
        this.mode = (short) mode;
    }


    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer)o1;
        // Bit 0 is forced on to mark the call as a forced recomposition, and the result passes
        // through updateFlags.
        ActionRendererKt.render(this.action, this.modifier, this.stateOwner, this.listState, this.callbacks, this.tracker, this.preferences, this.enabled, this.options, this.onAction, composer, Bits.updateFlags(this.kind | 0x1), this.mode);
        return Unit.INSTANCE;
    }
}
