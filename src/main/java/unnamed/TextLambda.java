/*
 * Captures the arguments for one basic-text composable call and replays them when invoked with a
 * Composer. The changed flags are updated first. The integer overflow setting is passed as given,
 * and the text alignment is kept as a short.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextLambda implements Function2 {
    public final String text;
    public final Modifier $style;
    public final TextStyle $modifier$inlined;
    public final Function1 $onTextLayout;
    public final int $contentAlignment;
    public final boolean $color$inlined$1;
    public final int $maxLines;
    public final boolean $overflow;
    private final int overflowValue;
    public final ColorProducer $color$inlined;
    public final int $changed;
    public final short $textAlign;

    /**
     * Values are stored by position: $softWrap goes to $color$inlined$1, $underline to $maxLines,
     * $lineHeightStyle to $color$inlined, and $color$inlined to $changed.
     */
    public TextLambda(String str, Modifier modifier2, TextStyle $modifier$inlined, Function1 $onTextLayout, int $contentAlignment, boolean $softWrap, int $underline, int $overflow, ColorProducer $lineHeightStyle, int $color$inlined, int $textAlign) {
        this.text = str;
        this.$style = modifier2;
        this.$modifier$inlined = $modifier$inlined;
        this.$onTextLayout = $onTextLayout;
        this.$contentAlignment = $contentAlignment;
        this.$color$inlined$1 = $softWrap;
        this.$maxLines = $underline;
        // Any nonzero int counts as true; the original int is kept for rendering.
        this.$overflow = $overflow != 0;
        this.overflowValue = $overflow;
        this.$color$inlined = $lineHeightStyle;
        this.$changed = $color$inlined;
        // The narrowing keeps only the low 16 bits. For example, 70000 is stored as 4464.
        this.$textAlign = (short) $textAlign;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit is forced on before the update. For example, $changed 6 becomes 7.
        int iUpdate = Bits.updateChangedFlags(this.$changed | 1);
        // Arguments follow the constructor's order, with the raw overflow int in the slot after
        // $maxLines.
        TextComposables.basicText(this.text, this.$style, this.$modifier$inlined, this.$onTextLayout, this.$contentAlignment, this.$color$inlined$1, this.$maxLines, this.overflowValue, this.$color$inlined, composer, iUpdate, this.$textAlign);
        return Unit.INSTANCE;
    }
}
