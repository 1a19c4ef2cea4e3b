/*
 * Captures the arguments of one DialogComposables.alertDialog call and repeats that call each time
 * it is invoked with a Composer, then returns Unit. All stored fields are final, so every
 * invocation passes the same arguments and only the Composer can differ. The second invoke
 * argument must be an Integer, and its value is not read.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeCallLambda implements Function2 {
    public final Function0 valueProvider;
    public final ComposableLambda contentType;
    public final Modifier modifier;
    public final Function2 content;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    /**
     * Holds the Shape argument; the field named shape below holds the DialogProperties argument.
     */
    public final Shape valueSpec;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final DialogProperties shape;
    public final int changed;
    /**
     * Keeps only the low 16 bits of the constructor's last argument, which widens back to int when
     * passed to alertDialog.
     */
    public final short defaults;

    public ComposeCallLambda(Function0 valueProvider, ComposableLambda contentType, Modifier modifier2, Function2 function2, Function2 function22, Function2 function23, Shape valueSpec, long j, long j2, long j3, long j4, DialogProperties shapeSpec, int i, int i2) {
        this.valueProvider = valueProvider;
        this.contentType = contentType;
        this.modifier = modifier2;
        this.content = function2;
        this.leadingContent = function22;
        this.trailingContent = function23;
        this.valueSpec = valueSpec;
        this.firstColor = j;
        this.secondColor = j2;
        this.thirdColor = j3;
        this.fourthColor = j4;
        this.shape = shapeSpec;
        this.changed = i;
        this.defaults = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored changed value before Bits.updateChangedFlags; for example, 6
        // becomes 7.
        int d0 = Bits.updateChangedFlags(this.changed | 1);
        DialogComposables.alertDialog(this.valueProvider, this.contentType, this.modifier, this.content, this.leadingContent, this.trailingContent, this.valueSpec, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.shape, composer, d0, this.defaults);
        return Unit.INSTANCE;
    }
}
