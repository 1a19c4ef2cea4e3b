package unnamed;

import androidx.compose.runtime.Composer;

import com.brireria.android.features.wallet.viewmodels.WalletViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of WalletHomeScreen.WalletHomeScreen (the wallet-home case of the merged
 * MultiTargetLambda): recomposition calls the screen again with the arguments it was first called
 * with and the caller's changed flags (the forced bit set).
 */
public final class WalletHomeScreenRestart implements Function2 {
    private final Function1 onNotificationPermission;
    private final Function0 onNavigate;
    private final WalletHomeActions actions;
    private final WalletViewModel model;
    private final int changed;

    public WalletHomeScreenRestart(Function1 onNotificationPermission, Function0 onNavigate, WalletHomeActions actions, WalletViewModel model, int changed) {
        this.onNotificationPermission = onNotificationPermission;
        this.onNavigate = onNavigate;
        this.actions = actions;
        this.model = model;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        WalletHomeScreen.WalletHomeScreen(onNotificationPermission, onNavigate, actions, model, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
