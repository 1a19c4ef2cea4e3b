/*
 * Keeps every argument of one AssetRowComponents.AssetItemRow call so the row can be drawn again
 * with the same values. invoke casts its first argument to Composer and unboxes the second, which
 * must be an Integer or the cast throws. Only the stored bits reach the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uniffi.gemstone.GemAssetItemRow;

/** Restart block of AssetRowComponents.AssetItemRow with the arguments of its last run. */
public final class AssetItemRowRestart implements Function2 {
    public final GemAssetItemRow row;
    public final ButtonSize position;
    public final Modifier modifier;
    public final boolean balanceHidden;
    /**
     * The row's action callback is kept, so the rerun hands the row the same instance as before.
     */
    public final Function1 onAction;
    public final Function2 extra;
    public final int changed;
    public final int defaults;

    public AssetItemRowRestart(GemAssetItemRow row, ButtonSize position, Modifier modifier, boolean balanceHidden, Function1 onAction, Function2 extra, int changed, int defaults) {
        this.row = row;
        this.position = position;
        this.modifier = modifier;
        this.balanceHidden = balanceHidden;
        this.onAction = onAction;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Bit 0 is added to the stored changed bits before Bits.updateChangedFlags gets them. The
        // defaults mask passes as it is.
        AssetRowComponents.AssetItemRow(this.row, this.position, this.modifier, this.balanceHidden, this.onAction, this.extra, (Composer) composer, Bits.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
