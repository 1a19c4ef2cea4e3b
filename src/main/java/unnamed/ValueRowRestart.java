package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uniffi.gemstone.GemValueTone;

/**
 * Restart block of AssetRowComponents.ValueRow (ComposableLambda kind 5 of the first commit: the
 * changed flags are not kept, the row is re-run forced).
 */
public final class ValueRowRestart implements Function2 {
    public final String text;
    public final GemValueTone tone;
    public final Pair extra;
    public final int changed;

    public ValueRowRestart(String text, GemValueTone tone, Pair extra, int changed) {
        this.text = text;
        this.tone = tone;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        AssetRowComponents.ValueRow(this.text, this.tone, this.extra, (Composer) composer, Bits.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
