/*
 * Builds the list content of an asset picker inside the AssetListScope passed as the argument.
 * Sections are emitted in a fixed order: header, popular assets, an optional pinned block, up to
 * three caller-supplied section builders, an optional footer header, the main asset section, and
 * last the select and empty state. The popular, pinned and main sections share the same click
 * handler, item composable, list state and key.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

import uniffi.gemstone.GemAssetSectionKind;
import uniffi.gemstone.GemEmptyState;
import uniffi.gemstone.GemSelectAssetState;

public final class SelectAssetContent implements Function1 {
    public final AssetsSummary header;
    public final Function1 headerAction;
    public final Function0 onSearchClick;
    public final AssetsSummary popularAssets;
    public final Function1 onAssetClick;
    public final Function2 assetItemContent;
    public final AssetListState listState;
    public final Interactor listKey;
    public final AssetsSummary pinnedAssets;
    /**
     * Together with pinnedAssets, decides whether the pinned block appears and sets its size.
     */
    public final List pinnedAssetList;
    public final Function1 onTopSectionClick;
    public final Function1 onMiddleSectionClick;
    public final Function1 onBottomSectionClick;
    /**
     * When null, the footer header is left out even if footer assets exist.
     */
    public final Integer maxAssetCount;
    public final AssetsSummary footerAssets;
    public final GemSelectAssetState selectState;
    public final GemEmptyState emptyState;
    public final Function0 onEmptyAction;
    public final Function0 onFooterAction;

    public SelectAssetContent(AssetsSummary header, Function1 headerAction,
                               Function0 onSearchClick, AssetsSummary popularAssets,
                               Function1 onAssetClick, Function2 assetItemContent,
                               AssetListState listState, Interactor listKey,
                               AssetsSummary pinnedAssets, List pinnedAssetList,
                               Function1 onTopSectionClick, Function1 onMiddleSectionClick,
                               Function1 onBottomSectionClick, Integer maxAssetCount,
                               AssetsSummary footerAssets, GemSelectAssetState selectState,
                               GemEmptyState emptyState, Function0 onEmptyAction,
                               Function0 onFooterAction) {
        this.header = header;
        this.headerAction = headerAction;
        this.onSearchClick = onSearchClick;
        this.popularAssets = popularAssets;
        this.onAssetClick = onAssetClick;
        this.assetItemContent = assetItemContent;
        this.listState = listState;
        this.listKey = listKey;
        this.pinnedAssets = pinnedAssets;
        this.pinnedAssetList = pinnedAssetList;
        this.onTopSectionClick = onTopSectionClick;
        this.onMiddleSectionClick = onMiddleSectionClick;
        this.onBottomSectionClick = onBottomSectionClick;
        this.maxAssetCount = maxAssetCount;
        this.footerAssets = footerAssets;
        this.selectState = selectState;
        this.emptyState = emptyState;
        this.onEmptyAction = onEmptyAction;
        this.onFooterAction = onFooterAction;
    }

    @Override
    public Object invoke(Object obj) {
        AssetListScope scope = (AssetListScope) obj;
        // Dereferences the scope, so a null argument fails at once with NullPointerException.
        scope.getClass();
        SectionComposables.renderHeader(scope, this.header, this.headerAction, this.onSearchClick);
        SectionComposables.renderSection(scope, this.popularAssets, GemAssetSectionKind.POPULAR, this.onAssetClick, this.assetItemContent, this.listState, this.listKey);
        // The pinned block appears when either source is non-empty; when both are empty, no pinned
        // header or items are emitted.
        if (!this.pinnedAssets.isEmpty() || !this.pinnedAssetList.isEmpty()) {
            AssetListScope.emitHeader(scope, null, SectionConstants.HEADER_LAMBDA, 3);
            // The total counts both sources: 2 summary entries plus 3 list entries gives 5.
            // pinnedAssets must be a SizedList here or the cast fails.
            int total = ((SizedList) this.pinnedAssets).getSize() + this.pinnedAssetList.size();
            AssetsSummary pinned = this.pinnedAssets;
            List pinnedList = this.pinnedAssetList;
            // The list entries are emitted first as plain items. renderPinnedSection then receives
            // the list's size (3 in the example) and the total (5).
            scope.items(pinnedList.size(), null, new ListIndexAction(pinnedList, (byte) 14), new ContentType(2039820996, true, new GemListItemLambda(pinnedList, total, (byte) 6)));
            SectionComposables.renderPinnedSection(scope, pinned, "PINNED", this.onAssetClick, this.assetItemContent, this.listState, this.listKey, pinnedList.size(), total);
        }
        // Each optional builder runs against the same scope, in the order top, middle, bottom; a
        // null builder is skipped.
        Function1 function11 = this.onTopSectionClick;
        if (function11 != null) {
            function11.invoke(scope);
        }
        Function1 function12 = this.onMiddleSectionClick;
        if (function12 != null) {
            function12.invoke(scope);
        }
        Function1 function13 = this.onBottomSectionClick;
        if (function13 != null) {
            function13.invoke(scope);
        }
        Integer num = this.maxAssetCount;
        // The footer header needs both a count and a non-empty footer section; the main asset
        // section below is rendered either way.
        if (num != null && !this.footerAssets.isEmpty()) {
            AssetListScope.emitHeader(scope, null, new ContentType(405166914, true, new ComposeLambda5(num, this.onFooterAction, (byte) 21)), 3);
        }
        SectionComposables.renderSection(scope, this.footerAssets, GemAssetSectionKind.ASSETS, this.onAssetClick, this.assetItemContent, this.listState, this.listKey);
        // Runs last, so the select and empty-state content follows every section.
        SectionComposables.renderSelectState(scope, this.selectState, this.emptyState, this.onEmptyAction);

        return Unit.INSTANCE;
    }
}
