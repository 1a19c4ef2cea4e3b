/*
 * Renders the wallet home screen with Compose. The static content() method records which of its
 * fourteen arguments changed and skips its body when none did and no forced run is flagged.
 * Otherwise it builds a full-width scaffold whose top bar, snackbar host and body are composable
 * lambdas. The body is an instance of this class, a Function3 that Compose calls with the
 * scaffold's padding values, the composer and change flags. It offsets its content by the
 * scaffold's top padding and places an inner content lambda inside a refresh container, and
 * afterwards a restart scope lets Compose re-run content() alone with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import android.content.Context;

import java.util.List;

import uniffi.gemstone.BrireRiaHomeViewState;

/**
 * Each field takes the content() argument in the same constructor position: for example,
 * appInForeground is stored as isVisible, the onAction callback as viewModel and loading as
 * isEmpty.
 */
public final class WalletHomeContent implements Function3 {
    public final List actions;
    public final Function0 banner;
    public final AssetActions contentModifier;
    public final Context context;
    public final List footerItems;
    public final boolean isEmpty;
    public final boolean isLoading;
    public final boolean isVisible;
    public final List items;
    public final Function1 onAction;
    public final WalletHomeActions onNavigate;
    public final Function1 onRefresh;
    public final BrireRiaHomeViewState state;
    public final ErrorListener theme;
    public final Function0 viewModel;

    public WalletHomeContent(boolean isVisible, Function0 walletHomeViewModel, Function1 onAction, WalletHomeActions navigator, BrireRiaHomeViewState homeState, boolean isLoading, Function0 statusBarHeight, ErrorListener localThemeEnvironment, Context platformContext, Function1 onRefresh, boolean isEmpty, List items, AssetActions contentModifier, List actions, List footerItems) {
        this.isVisible = isVisible;
        this.viewModel = walletHomeViewModel;
        this.onAction = onAction;
        this.onNavigate = navigator;
        this.state = homeState;
        this.isLoading = isLoading;
        this.banner = statusBarHeight;
        this.theme = localThemeEnvironment;
        this.context = platformContext;
        this.onRefresh = onRefresh;
        this.isEmpty = isEmpty;
        this.items = items;
        this.contentModifier = contentModifier;
        this.actions = actions;
        this.footerItems = footerItems;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues scope = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Bits 1 and 2 describe the padding argument. When the caller left them 0, the composer is
        // asked instead: a change sets 4 and no change sets 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        int i = intValue;
        // The body is skipped only when (i & 19) == 18, meaning bits 1 and 4 are set and force bit
        // 0 is clear. For example, unknown flags with unchanged padding give i = 2, and 2 & 19 =
        // 2, so the body runs.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            float dimensionResource = Scaffolds.topPadding(scope);
            // Only the top edge is padded, by the scaffold's top padding; start, end and bottom
            // stay 0.
            Modifier paddedModifier = PaddingModifiers.padding(Modifier.Companion, 0.0f, dimensionResource, 0.0f, 0.0f, 13);
            // The inner content receives every stored field except isVisible and viewModel, which
            // go to the container below instead.
            ComposableLambda content = ComposableLambdaFactory.rememberComposableLambda(-10236974, new WalletHomeInnerContent(onAction, onNavigate, this.state, isLoading, banner, this.theme, this.context, this.onRefresh, isEmpty, items, this.contentModifier, this.actions, this.footerItems), composer);
            RefreshBoxes.container(isVisible, viewModel, paddedModifier, null, 0L, content, composer, 196608, 24);
        } else {
            // When nothing changed, the composer reuses this group's previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * changed and changed1 carry the caller's known change state as three bits per argument after
     * force bit 0: changed covers the first ten arguments and changed1 the four callbacks.
     */
    public static final void content(BrireRiaHomeViewState state, List items, boolean isWalletEmpty, boolean loading, List bottomItems, List topItems, boolean appInForeground, SnackbarHostState windowInfo, WalletHomeActions theme, AssetActions viewModel, Function0 onAction, Function0 onActionClick, Function1 onRateLinkClick, Function1 onViewWhatsNew, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(1683706300);
        int dirty;
        // For each slot the caller left at 0, the composer is asked: a change sets the slot's high
        // bit (4 shifted into place) and no change sets its low bit (2 shifted). For example, an
        // unchanged items adds 16.
        if((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if((changed & 0x30) == 0) {
            dirty |= (composer.changed(items) ? 0x20 : 16);
        }
        if((changed & 0x180) == 0) {
            dirty |= (composer.changed(isWalletEmpty) ? 0x100 : 0x80);
        }
        if((changed & 0xC00) == 0) {
            dirty |= (composer.changed(loading) ? 0x800 : 1024);
        }
        if((changed & 0x6000) == 0) {
            dirty |= (composer.changed(bottomItems) ? 16384 : 8192);
        }
        if((changed & 0x30000) == 0) {
            dirty |= (composer.changed(topItems) ? 0x20000 : 0x10000);
        }
        if((changed & 0x180000) == 0) {
            dirty |= (composer.changed(appInForeground) ? 0x100000 : 0x80000);
        }
        if((changed & 0xC00000) == 0) {
            dirty |= (composer.changed(windowInfo) ? 0x800000 : 0x400000);
        }
        if((changed & 0x6000000) == 0) {
            dirty |= (composer.changed(theme) ? 0x4000000 : 0x2000000);
        }
        if((changed & 0x30000000) == 0) {
            dirty |= (composer.changed(viewModel) ? 0x20000000 : 0x10000000);
        }
        int dirty1;
        // The four callbacks fill changed1 in the same way, but through changedInstance.
        if((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onAction) ? 4 : 2);
        }
        else {
            dirty1 = changed1;
        }
        if((changed1 & 0x30) == 0) {
            dirty1 |= (composer.changedInstance(onActionClick) ? 32 : 16);
        }
        if((changed1 & 0x180) == 0) {
            dirty1 |= (composer.changedInstance(onRateLinkClick) ? 0x100 : 0x80);
        }
        if((changed1 & 0xC00) == 0) {
            dirty1 |= (composer.changedInstance(onViewWhatsNew) ? 0x800 : 1024);
        }
        // The body is skipped only when every checked slot reads unchanged and bit 0 is clear. Ten
        // unchanged slots mask dirty to 0x12492492, and four unchanged callbacks give 2 | 16 |
        // 0x80 | 0x400 = 1170.
        if(composer.shouldExecute((dirty & 0x12492493) != 0x12492492 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            // The context and the error listener are read from composition locals here and handed
            // to the body lambda.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ErrorListener windowSize = (ErrorListener) composer.consume(AppLocals.errorListener);
            Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            // Zero insets on all four sides are passed to the scaffold together with the theme's
            // surface colour.
            WindowInsets contentInsets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
            long containerColor = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.surface;
            // The top bar, snackbar host and body are each passed through gv5.J with their own
            // key. onViewWhatsNew feeds both the top bar and the body.
            Scaffolds.scaffold(modifier, gv5.J(-1921291136, new WalletTopBarLambda(state, onViewWhatsNew, (byte) 5), composer), null,
                    gv5.J(-88908926, new SnackbarHostLambda(windowInfo, (byte) 1), composer), null, 0, containerColor, 0L, contentInsets,
                    gv5.J(-954321973,
                    new WalletHomeContent(appInForeground, onAction, onViewWhatsNew, theme, state, isWalletEmpty, onActionClick, windowSize, context, onRateLinkClick, loading, bottomItems, viewModel, topItems, items), composer),
                    composer, 805309494, 180);
        }
        else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. The registered lambda
        // calls content() again with all fourteen arguments and both change masks.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if(restartScope != null) {
            restartScope.updateScope(new WalletHomeContentRestart(state, items, isWalletEmpty, loading, bottomItems, topItems, appInForeground, windowInfo, theme, viewModel, onAction, onActionClick, onRateLinkClick, onViewWhatsNew, changed, changed1));
        }
    }
}
