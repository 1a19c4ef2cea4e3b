package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import java.util.List;

import uniffi.gemstone.BrireRiaHomeViewState;

public abstract class WalletHomeContent {
    /**
     * Each parameter owns a two-bit slot in changed or changed1; a zero slot means the caller did
     * not say, so the value is compared here.
     */
    public static final void renderWalletHome(BrireRiaHomeViewState state, List items, boolean isWalletEmpty, boolean loading, List bottomItems, List topItems, boolean appInForeground, k79 windowInfo, lg5 theme, y60 viewModel, Function0 onAction, Function0 onActionClick, Function1 onRateLinkClick, Function1 onViewWhatsNew, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(1683706300);
        int dirty;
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
        // Skips only when every slot in both masks reports unchanged and bit 0 is clear; any
        // changed argument recomposes the whole screen.
        if(composer.shouldExecute((dirty & 0x12492493) != 0x12492492 || (dirty1 & 0x493) != 1170, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            vfa windowSize = (vfa) composer.consume(ix1.s);
            Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            rm3 contentInsets = new rm3();
            long containerColor = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.surface;
            od3.f(modifier, gv5.J(-1921291136, new tla(state, onViewWhatsNew, (byte) 5), composer), null,
                    gv5.J(-88908926, new gg8(windowInfo, (byte) 1), composer), null, 0, containerColor, 0L, contentInsets,
                    gv5.J(-954321973,
                    new dya(appInForeground, onAction, onViewWhatsNew, theme, state, isWalletEmpty, onActionClick, windowSize, context, onRateLinkClick, loading, bottomItems, viewModel, topItems, items), composer),
                    composer, 805309494, 180);
        }
        else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures the original changed flags, not dirty, so a restart re-runs
        // the comparisons.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        // No restart scope exists when nothing here is read from state, so the lambda is only
        // stored when one is returned.
        if(restartScope != null) {
            restartScope.updateScope(new eya(state, items, isWalletEmpty, loading, bottomItems, topItems, appInForeground, windowInfo, theme, viewModel, onAction, onActionClick, onRateLinkClick, onViewWhatsNew, changed, changed1));
        }
    }
}
