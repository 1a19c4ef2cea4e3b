/*
 * Composable Function2 that captures the arguments for MenuItems.dropdownMenu and replays them
 * each time the composer invokes it. The incoming changed flags are ignored. minLines and maxLines
 * are turned into bit masks through Bits.mask and passed as the dropdown's two flag arguments,
 * followed by the narrowed flags value.
 */
package unnamed;


import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AmountField implements Function2 {
    public final boolean enabled;
    public final Function0 valueProvider;
    public final Modifier textStyle;
    public final long textSize;
    public final ScrollState keyboardOptions;
    public final PopupProperties visualTransformation;
    public final Shape singleLine;
    public final long textColor;
    public final float textAlpha;
    public final ComposableLambda textBrush;
    /**
     * Gets its low bit forced on before masking, so even 0 contributes bit 0 to the first mask.
     */
    public final int minLines;
    public final int maxLines;
    /**
     * Narrowed to a short, so values outside -32768..32767 wrap: 40000 becomes -25536.
     */
    public final short flags;

    public AmountField(boolean enabled, Function0 valueProvider,
                       Modifier textStyle, long textSize,
                       ScrollState keyboardOptions, PopupProperties visualTransformation,
                       Shape singleLine, long textColor,
                       float textAlpha, ComposableLambda textBrush,
                       int minLines, int maxLines, int flags) {
        this.enabled = enabled;
        this.valueProvider = valueProvider;
        this.textStyle = textStyle;
        this.textSize = textSize;
        this.keyboardOptions = keyboardOptions;
        this.visualTransformation = visualTransformation;
        this.singleLine = singleLine;
        this.textColor = textColor;
        this.textAlpha = textAlpha;
        this.textBrush = textBrush;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.flags = (short) flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The OR with 1 sets the lowest bit whatever minLines holds: 4 becomes 5, while 5 stays 5.
        int minLinesBitMask = Bits.mask(this.minLines | 1);
        int maxLinesBitMask = Bits.mask(this.maxLines);
        MenuItems.dropdownMenu(this.enabled, this.valueProvider, this.textStyle, this.textSize, this.keyboardOptions, this.visualTransformation, this.singleLine, this.textColor, this.textAlpha, this.textBrush, composer, minLinesBitMask, maxLinesBitMask, this.flags);
        return Unit.INSTANCE;
    }
}
