/*
 * Holds the arguments of one WalletHomeContent.content call so the Compose runtime can run that
 * call again when its scope is invalidated. The constructor stores every argument, plus the
 * caller's two changed-flag words, in final fields. invoke replays the call with the composer the
 * runtime hands in. The first word gets bit 1 set before Bits.updateChangedFlags (the forced bit),
 * so the replayed call runs instead of skipping. The second word goes through
 * Bits.updateChangedFlags unchanged.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uniffi.gemstone.BrireRiaHomeViewState;

/**
 * Restart block of WalletHomeContent.content: recomposition calls it again with the arguments it
 * was first called with and the caller's changed flags.
 */
public final class WalletHomeContentRestart implements Function2 {
    /**
     * These keep the values exactly as the first call received them, in content's parameter order;
     * windowInfo, theme and viewModel are the SnackbarHostState, the WalletHomeActions and the
     * AssetActions.
     */
    private final BrireRiaHomeViewState state;
    private final List items;
    private final boolean isWalletEmpty;
    private final boolean loading;
    private final List bottomItems;
    private final List topItems;
    private final boolean appInForeground;
    private final SnackbarHostState windowInfo;
    private final WalletHomeActions theme;
    private final AssetActions viewModel;
    private final Function0 onAction;
    private final Function0 onActionClick;
    private final Function1 onRateLinkClick;
    private final Function1 onViewWhatsNew;
    /**
     * content has fourteen parameters, more than one int of Compose change flags can describe, so
     * the flags arrive as two words and both must be replayed.
     */
    private final int changed;
    private final int changed1;

    public WalletHomeContentRestart(BrireRiaHomeViewState state, List items, boolean isWalletEmpty, boolean loading, List bottomItems, List topItems, boolean appInForeground, SnackbarHostState windowInfo, WalletHomeActions theme, AssetActions viewModel, Function0 onAction, Function0 onActionClick, Function1 onRateLinkClick, Function1 onViewWhatsNew, int changed, int changed1) {
        this.state = state;
        this.items = items;
        this.isWalletEmpty = isWalletEmpty;
        this.loading = loading;
        this.bottomItems = bottomItems;
        this.topItems = topItems;
        this.appInForeground = appInForeground;
        this.windowInfo = windowInfo;
        this.theme = theme;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.onActionClick = onActionClick;
        this.onRateLinkClick = onRateLinkClick;
        this.onViewWhatsNew = onViewWhatsNew;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        WalletHomeContent.content(state, items, isWalletEmpty, loading, bottomItems, topItems, appInForeground, windowInfo, theme, viewModel, onAction, onActionClick, onRateLinkClick, onViewWhatsNew,
                (Composer) composer, Bits.updateChangedFlags(changed | 1), Bits.updateChangedFlags(changed1));
        // A Kotlin Unit-returning lambda seen from Java must still return a value, hence
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
