/*
 * Holds every argument of one text composable call so that the call can be replayed later as a
 * two-argument function of a Composer and an Integer. Each invoke passes the stored values and the
 * given composer to TextComposables.compose and returns Unit.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeParamsLambda implements Function2 {
    public final ComposeOwner owner;
    public final String text;
    public final Modifier modifier;
    public final float size;
    public final TextAlignment alignment;
    public final long color;
    public final long background;
    public final ComposableLambda content;
    public final int changed;

    public ComposeParamsLambda(ComposeOwner composeOwner, String str, Modifier modifier2, float f, TextAlignment textAlignment, long j, long j2, ComposableLambda contentType, int i) {
        this.owner = composeOwner;
        this.text = str;
        this.modifier = modifier2;
        this.size = f;
        this.alignment = textAlignment;
        this.color = j;
        this.background = j2;
        this.content = contentType;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The second argument must be a non-null Integer, or the cast or getClass call throws; its
        // value is not used. The stored changed flags get their lowest bit set before
        // Bits.updateChangedFlags maps them, so every replay passes that bit on.
        TextComposables.compose(this.owner, this.text, this.modifier, this.size, this.alignment, this.color, this.background, this.content, (Composer) obj, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
