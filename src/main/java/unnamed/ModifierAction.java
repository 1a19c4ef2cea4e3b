/*
 * Two-argument lambda that replays one call with its captured modifier, inset, interval and flags.
 * Kind 0 calls PaddingUtils.separator, and any other kind calls DividerComposables.divider.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ModifierAction implements Function2 {
    public final Modifier modifier;
    public final float inset;
    public final long interval;
    public final int changedFlags;
    public final byte defaultMask;
    public final byte kind;

    public ModifierAction(Modifier modifier, float f, long interval, int changedFlags, int i, byte kind) {
        this.kind = kind;

        this.modifier = modifier;
        this.inset = f;
        this.interval = interval;
        this.changedFlags = changedFlags;
        this.defaultMask = (byte) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is read; the second argument is ignored.
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                // The low bit is set on the stored flags before Bits.updateFlags rewrites them.
                // defaultMask is passed on unchanged.
                int flags = Bits.updateFlags(this.changedFlags | 1);
                PaddingUtils.separator(this.modifier, this.inset, this.interval, composer, flags, this.defaultMask);
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                int updatedFlags = Bits.updateFlags(this.changedFlags | 1);
                DividerComposables.divider(this.modifier, this.inset, this.interval, composer, updatedFlags, this.defaultMask);
                return Unit.INSTANCE;
        }
    }
}
