/*
 * Holds every argument of one IconTitleRow call plus its changed and defaults masks, all fixed at
 * construction. When the Compose runtime invokes it with a composer, the same values go back into
 * IconTitleRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AssetRowComponents.IconTitleRow with the arguments (and defaults) of its last run. */
public final class IconTitleRowRestart implements Function2 {
    public final AssetIdValue asset;
    public final ButtonSize position;
    public final Modifier modifier;
    public final String title;
    public final Function2 supporting;
    public final Function2 trailing;
    public final int changed;
    public final int defaults;

    public IconTitleRowRestart(AssetIdValue asset, ButtonSize position, Modifier modifier, String title, Function2 supporting, Function2 trailing, int changed, int defaults) {
        this.asset = asset;
        this.position = position;
        this.modifier = modifier;
        this.title = title;
        this.supporting = supporting;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The boxed int from the runtime is unboxed only as a type check and then ignored. The stored
     * changed mask is used instead, with bit 0 set (0x30 becomes 0x31) before
     * Bits.updateChangedFlags. Defaults is passed on as captured.
     */
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        AssetRowComponents.IconTitleRow(this.asset, this.position, this.modifier, this.title, this.supporting, this.trailing, (Composer) composer, Bits.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
