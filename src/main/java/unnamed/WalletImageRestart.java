package unnamed;

import androidx.compose.runtime.Composer;

import com.brireria.android.features.wallet.viewmodels.WalletImageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of WalletImageComposables.WalletImage: recomposition calls the screen again with
 * its onCancel, the view model it resolved and the caller's changed flags (the forced bit set, so
 * the resolved view model is reused).
 */
public final class WalletImageRestart implements Function2 {
    private final Function0 onCancel;
    private final WalletImageViewModel viewModel;
    private final int changed;

    public WalletImageRestart(Function0 onCancel, WalletImageViewModel viewModel, int changed) {
        this.onCancel = onCancel;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        WalletImageComposables.WalletImage(onCancel, viewModel, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
