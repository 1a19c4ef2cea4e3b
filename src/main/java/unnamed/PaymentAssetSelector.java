/*
 * Composable that shows the asset selection screen for payments. It builds the screen's view model
 * from the given asset ids unless the caller's defaults still stand. Change bits for list,
 * valueProvider and callback decide whether the body runs again, and the restart scope captures
 * the arguments so the composable can be rerun.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.brireria.android.features.assets.viewmodels.select.SelectAssetViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import uniffi.gemstone.GemSelectAssetType;

public abstract class PaymentAssetSelector {

    public static final void AssetSelectorContent(int changed, Function0 valueProvider, Function1 callback, Composer composer, SelectAssetViewModel model, List list) {
        // Calling getClass on each argument throws NullPointerException when that argument is
        // null.
        list.getClass();
        valueProvider.getClass();
        callback.getClass();
        composer.startRestartGroup(-88058399);
        int dirty = (composer.changed(list) ? 4 : 2) | changed | (composer.changedInstance(valueProvider) ? 32 : 16) | (composer.changedInstance(callback) ? 256 : 128) | 0x400;
        SelectAssetViewModel viewModel;
        // Skips only when dirty & 0x493 equals 0x492: with all three arguments unchanged and
        // changed at 0, dirty is 2|16|128|0x400 = 0x492, so the body is skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            int dirtyMasked;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyMasked = dirty & ~0x1c00;
                viewModel = model;
            } else {
                // Converts each AssetId to an id string, and the resulting list forms the Payment
                // select type.
                ArrayList<String> arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(AssetRepository2.toId((AssetId) it.next()));
                }
                viewModel = SelectAssetComposables.selectAssetViewModel(new GemSelectAssetType.Payment(arrayList), composer, 0);
                dirtyMasked = dirty & ~0x1c00;
            }
            composer.endDefaults();
            // Shifting by 3 moves the valueProvider and callback bits into the callee's slots;
            // shifting by 6 copies the callback bits a second time, because callback is passed
            // twice.
            SelectAssetComposables.AssetSelectionScreen(null, false, valueProvider, callback, callback, null, null, null, viewModel, null, composer, dirtyMasked << 3 & 0x1f80 | dirtyMasked << 6 & 0xe000, 739);
        } else {
            composer.skipToGroupEnd();
            viewModel = model;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new AssetSelectorContentRestart(list, valueProvider, callback, viewModel, changed));
        }
    }
}
