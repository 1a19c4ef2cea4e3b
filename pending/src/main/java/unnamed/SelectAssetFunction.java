/*
 * Replays SceneComposables.SelectAssetScene when Compose restarts its scope. The constructor
 * captures every scene argument plus four flag words from the original call. invoke receives the
 * composer, reworks the flags and calls the scene again with the same captured values, so a
 * recomposition sees exactly the arguments of the last run. Because the arguments are final
 * fields, a composition with different arguments needs a new instance.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

import uniffi.gemstone.GemAssetsFilterView;
import uniffi.gemstone.GemEmptyState;
import uniffi.gemstone.GemSelectAssetState;
import uniffi.gemstone.GemSelectRowAction;

public final class SelectAssetFunction implements Function2 {

    /**
     * Each field from here through stateProcessor holds one scene argument, in the order invoke
     * passes them back; if the scene's parameters change, these fields, the constructor and the
     * call in invoke must all change together.
     */
    public final Function2 onDismiss;
    public final AssetsSummary onSelect;
    public final AssetsSummary onSearch;
    public final AssetsSummary onFilter;
    public final AssetsSummary onConfirm;
    public final GemSelectAssetState selectAssetState;
    public final GemSelectRowAction selectRowAction;
    public final FilterScope assetsState;
    public final GemEmptyState emptyState;
    public final List assets;
    public final GemAssetsFilterView assetsFilter;
    public final boolean showBalances;
    public final boolean showPrices;
    public final Function1 onItemClick;
    public final boolean showHeader;
    public final Function2 onRefresh;
    public final hw3 rowContent;
    public final Interactor interactor;
    public final boolean isRefreshing;
    public final List sections;
    public final Function1 onAddAsset;
    public final Function1 onEditAsset;
    public final Function1 onRemoveAsset;
    public final Integer initialIndex;
    public final boolean isEnabled;
    public final StateProcessor stateProcessor;
    /**
     * Flag words from the original call, kept raw; invoke reworks them before each replay.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    public SelectAssetFunction(Function2 onDismiss, AssetsSummary onSelect, AssetsSummary onSearch,
            AssetsSummary onFilter, AssetsSummary onConfirm, GemSelectAssetState selectAssetState,
            GemSelectRowAction selectRowAction, FilterScope assetsState, GemEmptyState emptyState, List assets,
            GemAssetsFilterView assetsFilter, boolean showBalances, boolean showPrices, Function1 onItemClick, boolean showHeader,
            Function2 onRefresh, hw3 rowContent, Interactor interactor,
            boolean isRefreshing, List sections, Function1 onAddAsset, Function1 onEditAsset,
            Function1 onRemoveAsset, Integer initialIndex, boolean isEnabled, StateProcessor stateProcessor,
            int changed, int changed1, int changed2, int changed3) {
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onSearch = onSearch;
        this.onFilter = onFilter;
        this.onConfirm = onConfirm;
        this.selectAssetState = selectAssetState;
        this.selectRowAction = selectRowAction;
        this.assetsState = assetsState;
        this.emptyState = emptyState;
        this.assets = assets;
        this.assetsFilter = assetsFilter;
        this.showBalances = showBalances;
        this.showPrices = showPrices;
        this.onItemClick = onItemClick;
        this.showHeader = showHeader;
        this.onRefresh = onRefresh;
        this.rowContent = rowContent;
        this.interactor = interactor;
        this.isRefreshing = isRefreshing;
        this.sections = sections;
        this.onAddAsset = onAddAsset;
        this.onEditAsset = onEditAsset;
        this.onRemoveAsset = onRemoveAsset;
        this.initialIndex = initialIndex;
        this.isEnabled = isEnabled;
        this.stateProcessor = stateProcessor;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 is the Composer and p2 the boxed changed value from the runtime; p2 is only checked
        // for null, because the stored words are used instead.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Setting bit 0 on the first word forces the replayed scene to run its body instead of
        // skipping, and updateChangedFlags rewrites the stored bits for use in a new composition;
        // the next two words get the same rewrite without bit 0.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);

        // The fourth word is passed exactly as captured.
        SceneComposables.SelectAssetScene(this.onDismiss, this.onSelect, this.onSearch, this.onFilter, this.onConfirm, this.selectAssetState, this.selectRowAction, this.assetsState, this.emptyState, this.assets, this.assetsFilter, this.showBalances, this.showPrices, this.onItemClick, this.showHeader, this.onRefresh, this.rowContent, this.interactor, this.isRefreshing, this.sections, this.onAddAsset, this.onEditAsset, this.onRemoveAsset, this.initialIndex, this.isEnabled, this.stateProcessor, composer, changed, changed1, changed2, this.changed3);
        // Returns Unit, the value Kotlin expects from a lambda with no result.
        return Unit.INSTANCE;
    }
}
