/*
 * Composable screen for choosing an asset. It resolves a view model, by default one for the
 * Deposit select type. It then passes the model, the back callback and the select callback to the
 * shared asset selection screen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.brireria.android.features.assets.viewmodels.select.SelectAssetViewModel;

import uniffi.gemstone.GemSelectAssetType;

public abstract class SelectAssetScreenKt {
    public static final void SelectAssetScreen(final Function0 onBack, final Function1 onSelect, SelectAssetViewModel viewModel, Composer composer, final int i) {
        onSelect.getClass();
        composer.startRestartGroup(-720953201);
        // onBack adds 4 when changed and 2 otherwise, onSelect adds 32 or 16, and 0x80 is always
        // set.
        int i4 = i | (composer.changed(onBack) ? 4 : 2) | (composer.changed(onSelect) ? 32 : 16) | 0x80;
        SelectAssetViewModel model;
        if (composer.shouldExecute((i4 & 147) != 146, i4 & 1)) {
            composer.startDefaults();
            int i6;
            // With bit 0 of the caller's flags set and defaults still valid, the passed view model
            // is kept; otherwise a Deposit model is obtained.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i6 = i4 & ~0x380;
                model = viewModel;
            } else {
                model = SelectAssetComposables.selectAssetViewModel(GemSelectAssetType.Deposit.INSTANCE, composer, 6);
                i6 = i4 & ~0x380;
            }
            composer.endDefaults();
            // onSelect fills two parameter slots of AssetSelectionScreen.
            SelectAssetComposables.AssetSelectionScreen(null, false, onBack, onSelect, onSelect, null, null, null, model, null, composer, i6 << 6 & 0x1F80 | i6 << 9 & 0xE000, 739);
        } else {
            composer.skipToGroupEnd();
            model = viewModel;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures the resolved model and the caller's original flags, so a
            // restart reuses them.
            scopeUpdate.updateScope(new RestartLambda(onBack, onSelect, model, i, (byte) 1));
        }
    }
}
