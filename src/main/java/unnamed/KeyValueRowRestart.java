/*
 * Keeps the arguments of one KeyValueRow run so the composer can run it again, replaying them with
 * the composer it is handed and the stored defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AssetRowComponents.KeyValueRow with the arguments of its last run. */
public final class KeyValueRowRestart implements Function2 {
    public final String label;
    public final String caption;
    public final long color;
    public final long captionColor;
    /**
     * Changed-flag mask of the run that built this block.
     */
    public final int changed;
    public final int defaults;

    public KeyValueRowRestart(String label, String caption, long color, long captionColor, int changed, int defaults) {
        this.label = label;
        this.caption = caption;
        this.color = color;
        this.captionColor = captionColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The stored mask, with its lowest bit set, is passed rather than changedArg.
        AssetRowComponents.KeyValueRow(this.label, this.caption, this.color, this.captionColor, (Composer) composer, Bits.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
