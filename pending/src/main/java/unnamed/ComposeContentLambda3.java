/*
 * Holds the arguments of one Primitives.button call so that the call can be run again with a
 * different Composer. The class implements Function2 over a Composer and an Integer.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeContentLambda3 implements Function2 {
    public final ComposableLambda $border;
    public final ColorScheme $colors;
    public final Content $content;
    public final boolean $enabled;
    public final float $elevation;
    public final Function1 $modifier;
    public final boolean $pressed;
    public final Modifier $shape;
    public final ShapeScheme $shapes;
    public final TypographyScheme $typography;

    /**
     * The fields receive the parameters in the same order in which invoke later passes them to
     * Primitives.button. Despite their names, $modifier holds the Function1 and $shape holds the
     * Modifier, and the code keeps that pairing.
     */
    public ComposeContentLambda3(boolean z, Function1 function1, Modifier modifier2, float f, boolean z2, ColorScheme colorScheme, TypographyScheme typographyScheme, ShapeScheme shapeScheme, Content content, ComposableLambda contentType, int i) {
        this.$enabled = z;
        this.$modifier = function1;
        this.$shape = modifier2;
        this.$elevation = f;
        this.$pressed = z2;
        this.$colors = colorScheme;
        this.$typography = typographyScheme;
        this.$shapes = shapeScheme;
        this.$content = content;
        this.$border = contentType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Each call passes the captured values unchanged, so repeated calls differ only in the
        // Composer. The flags argument comes from Bits.flagsOf(1) and does not depend on the
        // Integer argument.
        Primitives.button(this.$enabled, this.$modifier, this.$shape, this.$elevation, this.$pressed, this.$colors, this.$typography, this.$shapes, this.$content, this.$border, composer, Bits.flagsOf(1));
        return Unit.INSTANCE;
    }
}
