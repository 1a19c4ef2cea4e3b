/*
 * Holds the inputs for one ListFactory.build call and makes that call with a Composer when
 * invoked, then returns Unit. Arguments reach build in constructor order, with the Composer and
 * the flags last.
 */
package unnamed;


import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.brireria.android.features.stake.viewmodels.delegation.DelegationViewModel;

public final class DelegationLambda implements Function2 {
    /**
     * Every mode value leads to the same ListFactory.build call with the same arguments, so mode
     * does not change what invoke does.
     */
    public final byte mode;
    public final OpenAmountReference amountReference;
    public final ValueCallback2 callback;
    public final Function2 chartSource;
    public final Function0 valueProvider;
    public final DelegationViewModel viewModel;

    public DelegationLambda(OpenAmountReference openAmountReference, ValueCallback2 callback, Function2 chartSource, Function0 valueProvider, DelegationViewModel viewModel, int i, byte b) {
        this.mode = b;
        this.amountReference = openAmountReference;
        this.callback = callback;
        this.chartSource = chartSource;
        this.valueProvider = valueProvider;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The second argument must be an Integer; its value is discarded.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags come from the constant 1, not from a stored value, so each invocation
                // passes the same result of Bits.updateChangedFlags(1).
                int changedFlags = Bits.updateChangedFlags(1);
                ListFactory.build(this.amountReference, this.callback, this.chartSource, this.valueProvider, this.viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = Bits.updateChangedFlags(1);
                ListFactory.build(this.amountReference, this.callback, this.chartSource, this.valueProvider, this.viewModel, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
