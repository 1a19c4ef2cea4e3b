/*
 * Replays a stored LazyColumn call each time it is invoked as a two-argument composable. The saved
 * arguments are passed unchanged, and the flags are adjusted only as described in invoke.
 */
package unnamed;


import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Holds the arguments of a screen content call so the call can be replayed later with the same
 * values. The call is foundation's LazyColumn(modifier, state, contentPadding, reverseLayout,
 * verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect,
 * content).
 */
public final class ScreenRenderer implements Function2 {
    /**
     * The field names don't match their roles: style is the list state, scope the content padding,
     * options the vertical arrangement, callbacks the horizontal alignment, layout the fling
     * behavior, theme the overscroll effect and source the modifier.
     */
    public final LazyListState style;
    public final Arrangement.Vertical options;
    public final PaddingValues scope;
    public final Alignment.Horizontal callbacks;
    public final FlingBehavior layout;
    public final OverscrollEffect theme;
    public final Modifier source;
    /**
     * By their positions in the LazyColumn call, enabled is passed as reverseLayout and visible as
     * userScrollEnabled.
     */
    public final boolean enabled;
    public final boolean visible;
    public final int changedFlags;
    public final Function1 content;
    public final short defaultFlags;

    public ScreenRenderer(Modifier source, LazyListState style, PaddingValues scope, boolean enabled, Arrangement.Vertical options, Alignment.Horizontal callbacks, FlingBehavior layout, boolean visible, OverscrollEffect theme, Function1 content, int changedFlags, int defaultFlags) {
        this.source = source;
        this.style = style;
        this.scope = scope;
        this.enabled = enabled;
        this.options = options;
        this.callbacks = callbacks;
        this.layout = layout;
        this.visible = visible;
        this.theme = theme;
        this.content = content;
        this.changedFlags = changedFlags;
        // Narrowed to short, so only the low 16 bits of defaultFlags are kept.
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only null-checked. The call uses the stored changedFlags
        // instead, with the lowest bit set and passed through updateChangedFlags.
        int flags = Bits.updateChangedFlags(this.changedFlags | 1);
        LazyDslKt.LazyColumn(this.source, this.style, this.scope, this.enabled, this.options, this.callbacks, this.layout, this.visible, this.theme, this.content, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
