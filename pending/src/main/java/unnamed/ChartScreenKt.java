/*
 * Composable screen that resolves a ChartViewModel from the current ViewModelStoreOwner when
 * defaults are needed, collects its lastUpdated, chartState, title and marketState flows, and
 * draws them inside ListComposables.scene. The collected title heads the scene, onCancel and a
 * toast host built from toast and valueProvider are passed in, and the body lambda gets the view
 * model, both collected states and the three ChartRange values. lastUpdated and a remembered
 * reference to ChartViewModel.refresh go to FileLocator.refreshEffect.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

import com.brireria.android.features.assets.viewmodels.market.ChartViewModel;
import androidx.compose.runtime.State;

public abstract class ChartScreenKt {
    public static final void ChartScreen(final Function0 onCancel, final ChartRange chartRange, final ChartRange chartRange2, final ChartRange chartRange3, final ToastState toast, final Function0 valueProvider, ChartViewModel chartViewModel, Composer composer, final int i) {
        ChartViewModel chartViewModel2;
        // Throws NullPointerException at once if valueProvider is null.
        valueProvider.getClass();
        composer.startRestartGroup(1226560259);
        // The view model slot is always flagged as "uncertain" (524288) because it is resolved from defaults.
        int i3 = i | (composer.changedInstance(onCancel) ? 4 : 2) | (composer.changedInstance(chartRange) ? 32 : 16)
                | (composer.changedInstance(chartRange2) ? 256 : 128) | (composer.changedInstance(chartRange3) ? 2048 : 1024)
                | (composer.changed(toast) ? 16384 : 8192) | (composer.changedInstance(valueProvider) ? 131072 : 65536) | 524288;
        // With i zero and all six arguments unchanged, i3 is 2+16+128+1024+8192+65536+524288 =
        // 599186, so the first argument to shouldExecute is false and the body can be skipped.
        if (composer.shouldExecute((599187 & i3) != 599186, i3 & 1)) {
            composer.startDefaults();
            int i4;
            // When bit 0 of i is set and the composer still holds valid defaults, the view model
            // passed in is kept instead of being looked up again.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 3670016 is 7 shifted left by 19, so this clears the three flag bits of the view
                // model slot, where 524288 sits.
                i4 = i3 & -3670017;
                chartViewModel2 = chartViewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (owner == null) {
                    Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = HiltViewModels.factory(owner);
                CreationExtras extras = HiltViewModels.extras(owner);
                chartViewModel2 = (ChartViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ChartViewModel.class), owner, null, factory, extras, composer, 0, 0);
                i4 = i3 & -3670017;
            }
            composer.endDefaults();
            long longValue = ((Number) StateCollectors.collectAsState(chartViewModel2.lastUpdated, composer).getValue()).longValue();
            boolean changed = composer.changedInstance(chartViewModel2);
            Object refreshAction = composer.rememberedValue();
            // The method reference is rebuilt only when the view model instance changes or the
            // slot is new, so refreshEffect keeps getting the same callback across recompositions.
            if (changed || refreshAction == Composer.Companion.getEmpty()) {
                refreshAction = new MethodReference(0, chartViewModel2, ChartViewModel.class, "refresh", "refresh()V", 0, (byte) 16);
                composer.updateRememberedValue(refreshAction);
            }
            FileLocator.refreshEffect(longValue, (Function0) (ReflectedFunction) refreshAction, composer, 0);
            MutableState chartState = StateCollectors.collectAsState(chartViewModel2.chartState, composer);
            State titleState = StateCollectors.collectAsState(chartViewModel2.title, composer);
            MutableState marketState = StateCollectors.collectAsState(chartViewModel2.marketState, composer);
            // Shifting by 12 moves the toast and valueProvider flag slots (bits 13 to 18) down to
            // bits 1 to 6, which 126 keeps, matching their places as toastHost's first two
            // arguments.
            StateProcessor toastHost = TransactionHelper.toastHost(toast, valueProvider, composer, i4 >> 12 & 126);
            // (i4 << 9) & 7168 moves onCancel's flag bits 1 to 3 up to bits 10 to 12, the slot of
            // scene's fourth argument.
            ListComposables.scene((String) titleState.getValue(), false, null, onCancel, false, null, null, null, null, toastHost, ComposableLambdaFactory.composableLambda(-1021857722, new ScreenContentLambda2(chartViewModel2, marketState, chartRange3, chartRange, chartRange2, chartState), composer), composer, (i4 << 9) & 7168, 6, 502);
        } else {
            composer.skipToGroupEnd();
            chartViewModel2 = chartViewModel;
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new RestartLambda(onCancel, chartRange, chartRange2, chartRange3, toast, valueProvider, chartViewModel2, i, (byte) 1));
        }
    }
}
