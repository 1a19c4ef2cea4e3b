/*
 * Wraps a GemSwapProgressState in a Function2 that takes a Composer and an Integer and renders
 * that state. Kinds 0 and 1 both call Objects2.renderStatus, and any other kind calls
 * Objects2.renderProgressStatus.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uniffi.gemstone.GemSwapProgressState;

public final class SwapProgressInvoker implements Function2 {
    public final byte kind;
    public final GemSwapProgressState state;

    public SwapProgressInvoker(GemSwapProgressState gemSwapProgressState, int i, byte b) {
        this.kind = b;
        this.state = gemSwapProgressState;
    }

    @Override // unnamed.ConnectionStateSuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        GemSwapProgressState gemSwapProgressState = this.state;
        // The Integer argument is only unboxed and then ignored; every branch passes
        // updateChangedFlags(1) instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (b) {
            case 0:
                int updateChangedFlags = Bits.updateChangedFlags(1);
                Objects2.renderStatus(gemSwapProgressState, composer, updateChangedFlags);
                return unit;
            case 1:
                int updateChangedFlags2 = Bits.updateChangedFlags(1);
                Objects2.renderStatus(gemSwapProgressState, composer, updateChangedFlags2);
                return unit;
            default:
                int updateChangedFlags3 = Bits.updateChangedFlags(1);
                Objects2.renderProgressStatus(gemSwapProgressState, composer, updateChangedFlags3);
                return unit;
        }
    }
}
