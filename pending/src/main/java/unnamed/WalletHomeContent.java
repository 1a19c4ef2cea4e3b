package unnamed;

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

public final class WalletHomeContent implements Function3 {
    public final List actions;
    public final Function0 banner;
    public final Interactor contentModifier;
    public final Context context;
    public final List footerItems;
    public final boolean isEmpty;
    public final boolean isLoading;
    public final boolean isVisible;
    public final List items;
    public final Function1 onAction;
    public final Navigator onNavigate;
    public final Function1 onRefresh;
    public final BrireRiaHomeViewState state;
    public final ErrorListener theme;
    public final Function0 viewModel;

    public WalletHomeContent(boolean isVisible, Function0 walletHomeViewModel, Function1 onAction, Navigator navigator, BrireRiaHomeViewState homeState, boolean isLoading, Function0 statusBarHeight, ErrorListener localThemeEnvironment, Context platformContext, Function1 onRefresh, boolean isEmpty, List items, Interactor contentModifier, List actions, List footerItems) {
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
        ContentScope scope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // If the caller gave no change state for scope (bits 1 and 2 clear), it is worked out
        // here: 4 when scope changed, 2 when it is the same.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        int i = intValue;
        // The body runs when some input changed, i.e. the masked bits are not exactly the all-same
        // pattern 18, or when bit 1 forces it; otherwise the group is skipped and last output is
        // reused.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            float dimensionResource = scope.topPadding();
            // Only top padding is applied; mask 13 leaves start, end and bottom at their defaults.
            Modifier paddedModifier = PaddingModifiers.padding(Modifier.Companion, 0.0f, dimensionResource, 0.0f, 0.0f, 13);
            // The inner lambda is remembered under a fixed key so recompositions reuse it and only
            // its captured values are refreshed.
            ComposableLambda content = ComposableLambdaFactory.rememberComposableLambda(-10236974, new WalletHomeInnerContent(onAction, onNavigate, this.state, isLoading, banner, this.theme, this.context, this.onRefresh, isEmpty, items, this.contentModifier, this.actions, this.footerItems), composer);
            // 196608 and 24 are the change and default bit masks handed to container for its own
            // skipping.
            LazyKt.container(isVisible, viewModel, paddedModifier, null, 0L, content, composer, 196608, 24);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
