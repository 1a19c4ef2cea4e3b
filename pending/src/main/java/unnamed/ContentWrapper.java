/*
 * Captures the arguments of a labeled-text call so the composition runtime can invoke it again
 * later with a fresh composer, drawing the same text, style and enabled state.
 */
package unnamed;


import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentWrapper implements Function2 {
    public final String text;
    public final Function0 style;
    public final boolean enabled;
    public final int flags;
    public final byte mode;

    public ContentWrapper(String text, Function0 style, boolean enabled, int flags, int mode) {
        this.text = text;
        this.style = style;
        this.enabled = enabled;
        this.flags = flags;
        // The mode is narrowed to a byte, so values outside -128..127 wrap around.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer target = (Composer) composer;
        ((Integer) changed).getClass();
        // Bit 0 is set on the stored flags before they go through Bits.updateChangedFlags, so the
        // replayed call runs with the force bit on.
        int updatedFlags = Bits.updateChangedFlags(this.flags | 1);
        TextComposables.labeledText(this.text, this.style, this.enabled, target, updatedFlags, this.mode);
        return Unit.INSTANCE;
    }
}
