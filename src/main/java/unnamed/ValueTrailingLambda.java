/*
 * Draws the value trailing slot of an asset row from the value text, extra text and masked flag
 * captured at creation. Compose calls it with a composer and changed flags, and it either renders
 * the slot through AssetRowSlots.valueTrailing or skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uniffi.gemstone.GemRowText;

/** Kind 0: the Value trailing of AssetRowComponents.AssetItemRow (value over extra, masked when hidden). */
public final class ValueTrailingLambda implements Function2 {
    public final GemRowText value;
    public final boolean masked;
    public final GemRowText extra;
    public final byte kind;

    public ValueTrailingLambda(GemRowText value, boolean masked, GemRowText extra, byte kind) {
        this.value = value;
        this.masked = masked;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // A low-bit pair of 2 in flags tells the composer the inputs are unchanged, so it may
        // skip. For example, flags 0 or 3 reports a change and the slot runs.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            AssetRowSlots.valueTrailing(this.value, this.masked, this.extra, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
