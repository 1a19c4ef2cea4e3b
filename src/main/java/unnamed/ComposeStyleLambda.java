/*
 * Holds the arguments of one SwapWarning.render call, including a tooltip scope, a shape and two
 * packed long colors, so that the call can be replayed with a new Composer. The class implements
 * Function2 over a Composer and an Integer.
 */
package unnamed;


import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeStyleLambda implements Function2 {
    public final long $backgroundColor;
    public final ComposableLambda $border;
    public final long $borderColor;
    public final Modifier $modifier;
    public final float $shadow;
    public final Shape $shape;
    public final TooltipScope $state;
    public final int $style;

    /**
     * Both colors are stored as the raw long values passed in, and the last int becomes $style,
     * which invoke later turns into flags.
     */
    public ComposeStyleLambda(TooltipScope styleState, Modifier modifier2, float f, Shape shapeHolder, long j, long j2, ComposableLambda contentType, int i) {
        this.$state = styleState;
        this.$modifier = modifier2;
        this.$shadow = f;
        this.$shape = shapeHolder;
        this.$backgroundColor = j;
        this.$borderColor = j2;
        this.$border = contentType;
        this.$style = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored style before converting it to flags. For example, a
        // style of 4 becomes 5, while a style of 5 stays 5.
        int i = this.$style | 1;
        SwapWarning.render(this.$state, this.$modifier, this.$shadow, this.$shape, this.$backgroundColor, this.$borderColor, this.$border, composer, Bits.flagsOf(i));
        return Unit.INSTANCE;
    }
}
