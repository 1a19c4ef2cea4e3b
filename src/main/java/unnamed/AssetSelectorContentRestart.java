/*
 * Stores the arguments of one PaymentAssetSelector.AssetSelectorContent call and, when invoked
 * with a composer, makes that call again with the same list, value provider, callback and view
 * model.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.brireria.android.features.assets.viewmodels.select.SelectAssetViewModel;

import java.util.List;

/**
 * Restart lambda of PaymentAssetSelector.AssetSelectorContent: recomposes the picker with the
 * captured arguments and the view model resolved on the first pass.
 */
public final class AssetSelectorContentRestart implements Function2 {
    public final List list;
    public final Function0 valueProvider;
    public final Function1 callback;
    public final SelectAssetViewModel model;
    public final int changed;

    public AssetSelectorContentRestart(List list, Function0 valueProvider, Function1 callback, SelectAssetViewModel model, int changed) {
        this.list = list;
        this.valueProvider = valueProvider;
        this.callback = callback;
        this.model = model;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        // The arguments go in the callee's own order, with the composer between the callback and
        // the model; the stored changed mask, with its lowest bit set, passes through
        // Bits.updateChangedFlags.
        PaymentAssetSelector.AssetSelectorContent(Bits.updateChangedFlags(this.changed | 1), this.valueProvider, this.callback, (Composer) composer, this.model, this.list);
        return Unit.INSTANCE;
    }
}
