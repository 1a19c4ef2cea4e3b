/*
 * Continuation used by ChainSettingsViewModel.handle. On resume, invokeSuspend keeps the value in
 * result, sets the top bit of label as a resumption marker and calls handle again with null and
 * this object.
 */
package unnamed;

import com.brireria.android.features.settings.viewmodels.chain_settings.ChainSettingsViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainSettingsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChainSettingsViewModel this$0;

    public ChainSettingsContinuation(ChainSettingsViewModel chainSettingsViewModel, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = chainSettingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
