/*
 * Composable lambda that renders a text field through DeferrableSurfaceUtils.renderTextField with
 * the values captured at construction.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextFieldRow implements Function2 {
    public final Function0 valueProvider;
    public final long textSize;
    public final TextStyleSpec textStyle;
    public final Modifier textColor;
    public final String text;
    public final long maxLength;
    public final byte alignment;

    public TextFieldRow(Function0 valueProvider, long textSize, TextStyleSpec textStyle, Modifier textColor, String text, long maxLength, int flags, int alignment) {
        this.valueProvider = valueProvider;
        this.textSize = textSize;
        this.textStyle = textStyle;
        this.textColor = textColor;
        this.text = text;
        this.maxLength = maxLength;
        // Stored narrowed to a byte, so values outside -128..127 wrap: 200 becomes -56.
        this.alignment = (byte) alignment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        DeferrableSurfaceUtils.renderTextField(this.valueProvider, this.textSize, this.textStyle, this.textColor, this.text, this.maxLength, composer, Bits.mask(1), this.alignment);
        return Unit.INSTANCE;
    }
}
