/*
 * Holds every argument of one composable call and replays that call when the composer invokes it
 * again with a composer and a changed int. The constructor chooses the target. The constructor
 * taking GemSwapDetails sets selector 1 and replays vn9.a, and the one taking GemPerpetualDetails
 * sets selector 0 and replays jy6.a. Both variants share the same fields, so several fields are
 * typed Object and cast back inside invoke.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

import uniffi.gemstone.GemPerpetualDetails;
import uniffi.gemstone.GemSwapDetails;
import uniffi.gemstone.GemSwapQuotesState;

public final class SwapDetailsLambda implements Function2 {
    /**
     * Only the constructors set this. invoke sends 0 to the perpetual branch and any other value
     * to the swap branch, so the Object fields must hold the types supplied by the constructor
     * that set it.
     */
    public final byte selector;
    public final Object details;
    public final List items;
    public final Object secondary;
    public final Object tertiary;
    public final boolean compact;
    public final boolean expanded;
    public final Function0 callbacks;
    public final Object quaternary;
    public final Function1 onAction;
    public final int changed;
    /**
     * The cast keeps only the low 16 bits of the int passed in. The value is widened back to int
     * when it is handed on.
     */
    public final short defaultFlags;

    public SwapDetailsLambda(boolean compact, GemSwapDetails details, Function0 callbacks, Modifier modifier, GemSwapQuotesState quotesState, vz8 quaternary, List items, boolean expanded, Function1 onAction, int changed, int defaultFlags) {
        this.selector = 1;
        this.compact = compact;
        this.details = details;
        this.callbacks = callbacks;
        this.secondary = modifier;
        this.tertiary = quotesState;
        this.quaternary = quaternary;
        this.items = items;
        this.expanded = expanded;
        this.onAction = onAction;
        this.changed = changed;
        this.defaultFlags = (short) defaultFlags;
    }

    public SwapDetailsLambda(GemPerpetualDetails details, List items, zd9 secondary, fj1 tertiary, boolean compact, boolean expanded, Function0 callbacks, k79 quaternary, Function1 onAction, int changed, int defaultFlags) {
        this.selector = 0;
        this.details = details;
        this.items = items;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.compact = compact;
        this.expanded = expanded;
        this.callbacks = callbacks;
        this.quaternary = quaternary;
        this.onAction = onAction;
        this.changed = changed;
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch(this.selector) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // changed | 1 sets bit 0 before updateChangedFlags, so the replayed composable
                // runs its body instead of skipping. For example, a stored 6 becomes 7.
                jy6.a(((GemPerpetualDetails) this.details), this.items, ((zd9) this.secondary), ((fj1) this.tertiary), this.compact, this.expanded, this.callbacks, ((k79) this.quaternary), this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // The argument order differs from the perpetual branch: compact comes first, and
                // the modifier held in the secondary field fills the fourth slot.
                vn9.a(this.compact, ((GemSwapDetails) this.details), this.callbacks, ((Modifier) this.secondary), ((GemSwapQuotesState) this.tertiary), ((vz8) this.quaternary), this.items, this.expanded, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return unit;
            }
        }
    }
}
