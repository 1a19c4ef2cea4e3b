package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uniffi.gemstone.GemSlippageViewState;

/**
 * Restart block of SlippageComposablesKt.SlippageContent (the slippage case, kind 0, of the merged
 * MultiTargetLambda, whose other kinds do not compile yet): recomposition calls the sheet again with
 * the arguments it was first called with. As in that kind, the caller's mask is not kept and the
 * forced-recompose flag alone is passed. When MultiTargetLambda compiles, SlippageContent's restart
 * goes back to it and this class goes.
 */
public final class SlippageContentRestart implements Function2 {
    private final GemSlippageViewState state;
    private final Function1 onInput;
    private final Function1 onAuto;
    private final Function0 onDismiss;

    public SlippageContentRestart(GemSlippageViewState state, Function1 onInput, Function1 onAuto, Function0 onDismiss, int mask) {
        this.state = state;
        this.onInput = onInput;
        this.onAuto = onAuto;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SlippageComposablesKt.SlippageContent(state, onInput, onAuto, onDismiss, (Composer) composer, Bits.changedFlags(1));
        return Unit.INSTANCE;
    }
}
