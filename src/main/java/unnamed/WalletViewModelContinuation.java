/*
 * Continuation object for a suspending WalletViewModel.load call; each resumption records the
 * result and calls load again with this object.
 */
package unnamed;

import com.brireria.android.features.wallet.viewmodels.WalletViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletViewModelContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WalletViewModel viewModel;

    public WalletViewModelContinuation(WalletViewModel bindViewModel, ContinuationImpl jobInstance) {
        super(jobInstance);
        this.viewModel = bindViewModel;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        this.result = param;
        // ORing in 0x80000000 sets the top bit of label and keeps its lower bits before this
        // object is handed back to load.
        this.label |= 0x80000000;
        return viewModel.load(this);
    }
}
