/*
 * Keeps the arguments of one AssetItemEntry run. When invoked with a composer, it runs
 * AssetItemEntry again with those same arguments on that composer and returns Unit. The fields are
 * final, so every rerun uses the values the constructor received.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Kind 1: restart block of AssetRowComponents.AssetItemEntry with the arguments of its last run. */
public final class EntryRestartLambda implements Function2 {
    public final AssetItemState state;
    public final ButtonSize position;
    public final Modifier modifier;
    public final Function1 onAction;
    public final Function2 extra;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public EntryRestartLambda(AssetItemState state, ButtonSize position, Modifier modifier, Function1 onAction, Function2 extra, int changed, int defaults, byte kind) {
        this.state = state;
        this.position = position;
        this.modifier = modifier;
        this.onAction = onAction;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The stored changed mask goes through Bits.updateChangedFlags with its lowest bit forced
        // on; the defaults mask is passed on as stored.
        AssetRowComponents.AssetItemEntry(this.state, this.position, this.modifier, this.onAction, this.extra, (Composer) composer, Bits.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
