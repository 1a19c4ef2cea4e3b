/*
 * A Function2 that defers to ContentComposables.e, forwarding the ten values captured at
 * construction plus the composer it receives. The integer argument is unboxed and then discarded,
 * so a null there throws NullPointerException. In its place, the call passes the stored flags with
 * the lowest bit forced on, run through Bits.i0.
 */
package unnamed;


import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentRenderer implements Function2 {
    public final RowScope contentScope;
    public final boolean clip;
    public final Function0 content;
    public final Function2 painter;
    public final Modifier modifier;
    public final boolean highlighted;
    public final Function2 onAction;
    public final boolean selected;
    public final NavigationBarItemColors colors;
    public final int flags;

    public ContentRenderer(
            RowScope contentScope,
            boolean clip,
            Function0 content,
            Function2 painter,
            Modifier modifier,
            boolean highlighted,
            Function2 onAction,
            boolean selected,
            NavigationBarItemColors colors,
            int flags
    ) {
        super();
        this.contentScope = contentScope;
        this.clip = clip;
        this.content = content;
        this.painter = painter;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.onAction = onAction;
        this.selected = selected;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer)o;
        ((Integer)o1).intValue();
        // Forcing bit 0 turns flags 6 into 7 before Bits.i0; flags that already have that bit are
        // unchanged.
        int updatedFlags = Bits.i0(this.flags | 1);
        ContentComposables.e(
                this.contentScope,
                this.clip,
                this.content,
                this.painter,
                this.modifier,
                this.highlighted,
                this.onAction,
                this.selected,
                this.colors,
                composer,
                updatedFlags
        );
        return Unit.INSTANCE;
    }
}
