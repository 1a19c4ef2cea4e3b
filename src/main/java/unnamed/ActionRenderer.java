package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * Captures every render argument so the composable can be re-invoked later with the same inputs.
 * The composable is foundation's LazyVerticalGrid(columns, modifier, state, contentPadding,
 * verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect,
 * content) as R8 reshaped it: reverseLayout (never set) and the second changed word (content's slot,
 * always 0 here) were dropped; the default mask keeps their bits.
 */
public final class ActionRenderer implements Function2 {
    public final GridCells action;
    public final Modifier modifier;
    public final LazyGridState stateOwner;
    public final PaddingValues listState;
    public final Arrangement.Vertical callbacks;
    public final Arrangement.Horizontal tracker;
    public final FlingBehavior preferences;
    public final boolean enabled;
    public final OverscrollEffect options;
    public final Function1 onAction;
    /**
     * Stored narrowed: kind to a byte and mode to a short, so larger values are truncated.
     */
    public final byte kind;
    public final short mode;

    public ActionRenderer(GridCells action, Modifier modifier, LazyGridState stateOwner, PaddingValues listState, Arrangement.Vertical callbacks, Arrangement.Horizontal tracker, FlingBehavior preferences, boolean enabled, OverscrollEffect options, Function1 onAction, int kind, int mode) {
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
        LazyGridDslKt.LazyVerticalGrid(this.action, this.modifier, this.stateOwner, this.listState, false, this.callbacks, this.tracker, this.preferences, this.enabled, this.options, this.onAction, composer, Bits.updateFlags(this.kind | 0x1), 0, this.mode);
        return Unit.INSTANCE;
    }
}
