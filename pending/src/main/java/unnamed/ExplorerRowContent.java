package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

import uniffi.gemstone.GemAssetItemRow;
import uniffi.gemstone.GemCurrencyRow;
import uniffi.gemstone.GemExplorerRow;
import uniffi.gemstone.GemListRow;
import uniffi.gemstone.GemNftEntry;
import uniffi.gemstone.GemNftRow;
import uniffi.gemstone.GemPerpetualAssociatedAssetRow;
import uniffi.gemstone.GemRewardsRedemption;
import uniffi.gemstone.GemSearchListRow;

/**
 * Renders one list item from items at the given index; kind picks the row type and how the click
 * callback is wrapped.
 */
public final class ExplorerRowContent implements iw3 {
    /**
     * Values 0 to 6 select a row type; any other value falls through to the NFT entry row.
     */
    public final byte kind;
    public final int listKey;
    public final Function1 onSelect;
    public final List items;

    public ExplorerRowContent(byte kind, int listKey, Function1 onSelect, List items) {
        this.kind = kind;
        this.items = items;
        this.listKey = listKey;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        // Fields are copied into locals once so every branch reads the same values.
        byte kind = this.kind;
        i16 modifierCompanion = i16.e;
        lea emptyMarker = hw1.a;
        Function1 onSelect = this.onSelect;
        Unit unit = Unit.INSTANCE;
        int listKey = this.listKey;
        List items = this.items;
        // Each kind renders one row type; the change flags decide whether the item can be skipped.
        switch (kind) {
            case 0:
                kd5 sectionScope = (kd5) scopeArg;
                int intValue = ((Number) indexArg).intValue();
                gy3 composer = (gy3) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                // Bits 1 and 2 describe the scope argument; when both are clear its state is
                // unknown, so it is compared now: 4 means changed, 2 means same.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.f(sectionScope) ? 4 : 2;
                }
                // Bits 16 and 32 do the same for the index: 32 when it changed, 16 when it did
                // not.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.d(intValue) ? 32 : 16;
                }
                // 147 masks bits 1, 2, 16 and 128; only the value 146 (scope same, index same, bit
                // 128 set, bit 1 clear) lets the item be skipped.
                if (composer.Q(intValue2 & 1, (intValue2 & 147) != 146)) {
                    // The index must be within items, or get throws; the cast below also requires
                    // the element to match this kind.
                    Object item = items.get(intValue);
                    // Group markers opened here are closed by the two q(false) calls below; both
                    // must stay paired or the group structure breaks.
                    composer.a0(-1689875863);
                    ButtonSize size = ButtonSizeFactory.of(intValue, listKey);
                    GemExplorerRow gemExplorerRow = (GemExplorerRow) item;
                    composer.a0(900858767);
                    // The wrapped callback is rebuilt only when onSelect changed or nothing was
                    // cached yet, so the same instance is reused across passes.
                    boolean changed = composer.f(onSelect);
                    Object cached = composer.L();
                    if (changed || cached == emptyMarker) {
                        cached = new CallbackDispatcher(onSelect, (byte) 1);
                        composer.k0(cached);
                    }
                    ExplorerRowKt.ExplorerRow(gemExplorerRow, size, (Function1) cached, composer, 0);
                    composer.q(false);
                    composer.q(false);
                } else {
                    // Skipped branch: nothing is emitted and the previous output is kept.
                    composer.T();
                }
                return unit;
            case 1:
                kd5 sectionScope2 = (kd5) scopeArg;
                int intValue3 = ((Number) indexArg).intValue();
                gy3 composer2 = (gy3) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.f(sectionScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.d(intValue3) ? 32 : 16;
                }
                if (composer2.Q(intValue4 & 1, (intValue4 & 147) != 146)) {
                    Object item2 = items.get(intValue3);
                    composer2.a0(-1689875863);
                    ButtonSize size2 = ButtonSizeFactory.of(intValue3, listKey);
                    GemCurrencyRow gemCurrencyRow = (GemCurrencyRow) item2;
                    composer2.a0(-1590120379);
                    // Only the title is supplied; every other slot is left null and 262142 marks
                    // which parameters take their defaults.
                    ListItemModel listItemModel = new ListItemModel(gemCurrencyRow.getTitle(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262142);
                    // Non-short-circuit OR makes both comparisons run, so each one's state is
                    // recorded even when the first already reports a change.
                    boolean changed2 = composer2.f(onSelect) | composer2.f(gemCurrencyRow);
                    Object cached2 = composer2.L();
                    if (changed2 || cached2 == emptyMarker) {
                        cached2 = new SwitchAction(onSelect, gemCurrencyRow, (byte) 7);
                        composer2.k0(cached2);
                    }
                    Function0 onClick = (Function0) cached2;
                    // The row is tagged with the currency name, and the selected indicator is
                    // shown only when this currency is the selected one.
                    CoroutineJobKt.ListItem(listItemModel, size2, io.e0(x66.C(modifierCompanion, false, null, null, onClick, 15), gemCurrencyRow.getCurrency().name()), 56.0f, gemCurrencyRow.isSelected() ? ExceptionUtil.selectedIndicator : null, composer2, 0, 0);
                    composer2.q(false);
                    composer2.q(false);
                } else {
                    composer2.T();
                }
                return unit;
            case 2:
                kd5 sectionScope3 = (kd5) scopeArg;
                int intValue5 = ((Number) indexArg).intValue();
                gy3 composer3 = (gy3) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer3.f(sectionScope3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.d(intValue5) ? 32 : 16;
                }
                if (composer3.Q(intValue6 & 1, (intValue6 & 147) != 146)) {
                    Object item3 = items.get(intValue5);
                    composer3.a0(-1689875863);
                    ButtonSize size3 = ButtonSizeFactory.of(intValue5, listKey);
                    GemPerpetualAssociatedAssetRow gemPerpetualAssociatedAssetRow = (GemPerpetualAssociatedAssetRow) item3;
                    composer3.a0(-1306212075);
                    GemAssetItemRow row = gemPerpetualAssociatedAssetRow.getRow();
                    // The cached click action depends on both the callback and the row item, so
                    // either one changing rebuilds it.
                    boolean changed3 = composer3.f(onSelect) | composer3.f(gemPerpetualAssociatedAssetRow);
                    Object cached3 = composer3.L();
                    if (changed3 || cached3 == emptyMarker) {
                        cached3 = new SwitchAction(onSelect, gemPerpetualAssociatedAssetRow, (byte) 12);
                        composer3.k0(cached3);
                    }
                    // The inner asset row is rendered while the click action carries the whole
                    // associated item.
                    AssetRowComponents.AssetRow(row, size3, PointMath.clickable(6, (Function0) cached3, composer3, modifierCompanion), false, null, AssociatedAssetSlots.content, composer3, 196608, 24);
                    composer3.q(false);
                    composer3.q(false);
                } else {
                    composer3.T();
                }
                return unit;
            case 3:
                kd5 sectionScope4 = (kd5) scopeArg;
                int intValue7 = ((Number) indexArg).intValue();
                gy3 composer4 = (gy3) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                if ((intValue8 & 6) == 0) {
                    intValue8 |= composer4.f(sectionScope4) ? 4 : 2;
                }
                if ((intValue8 & 48) == 0) {
                    intValue8 |= composer4.d(intValue7) ? 32 : 16;
                }
                if (composer4.Q(intValue8 & 1, (intValue8 & 147) != 146)) {
                    Object item4 = items.get(intValue7);
                    composer4.a0(-1689875863);
                    ButtonSize size4 = ButtonSizeFactory.of(intValue7, listKey);
                    AssetRowItem assetRowItem = (AssetRowItem) item4;
                    composer4.a0(-1361510979);
                    GemAssetItemRow gemAssetItemRow = assetRowItem.row;
                    // The click action wraps the full item, not only its inner row.
                    boolean changed4 = composer4.f(onSelect) | composer4.f(assetRowItem);
                    Object cached4 = composer4.L();
                    if (changed4 || cached4 == emptyMarker) {
                        cached4 = new SwitchAction(onSelect, assetRowItem, (byte) 13);
                        composer4.k0(cached4);
                    }
                    AssetRowComponents.AssetRow(gemAssetItemRow, size4, PointMath.clickable(6, (Function0) cached4, composer4, modifierCompanion), false, null, AssetItemSlots.content, composer4, 196608, 24);
                    composer4.q(false);
                    composer4.q(false);
                } else {
                    composer4.T();
                }
                return unit;
            case 4:
                kd5 sectionScope5 = (kd5) scopeArg;
                int intValue9 = ((Number) indexArg).intValue();
                gy3 composer5 = (gy3) composerArg;
                int intValue10 = ((Number) changedArg).intValue();
                if ((intValue10 & 6) == 0) {
                    intValue10 |= composer5.f(sectionScope5) ? 4 : 2;
                }
                if ((intValue10 & 48) == 0) {
                    intValue10 |= composer5.d(intValue9) ? 32 : 16;
                }
                if (composer5.Q(intValue10 & 1, (intValue10 & 147) != 146)) {
                    Object item5 = items.get(intValue9);
                    composer5.a0(-1689875863);
                    ButtonSize size5 = ButtonSizeFactory.of(intValue9, listKey);
                    GemRewardsRedemption gemRewardsRedemption = (GemRewardsRedemption) item5;
                    composer5.a0(1667616175);
                    boolean changed5 = composer5.f(onSelect) | composer5.f(gemRewardsRedemption);
                    Object cached5 = composer5.L();
                    if (changed5 || cached5 == emptyMarker) {
                        cached5 = new SwitchAction(onSelect, gemRewardsRedemption, (byte) 16);
                        composer5.k0(cached5);
                    }
                    StringUtils.RedemptionRow(gemRewardsRedemption, size5, (Function0) cached5, composer5, 0);
                    composer5.q(false);
                    composer5.q(false);
                } else {
                    composer5.T();
                }
                return unit;
            case 5:
                kd5 sectionScope6 = (kd5) scopeArg;
                int intValue11 = ((Number) indexArg).intValue();
                gy3 composer6 = (gy3) composerArg;
                int intValue12 = ((Number) changedArg).intValue();
                if ((intValue12 & 6) == 0) {
                    intValue12 |= composer6.f(sectionScope6) ? 4 : 2;
                }
                if ((intValue12 & 48) == 0) {
                    intValue12 |= composer6.d(intValue11) ? 32 : 16;
                }
                if (composer6.Q(intValue12 & 1, (intValue12 & 147) != 146)) {
                    Object item6 = items.get(intValue11);
                    composer6.a0(-1689875863);
                    ButtonSize size6 = ButtonSizeFactory.of(intValue11, listKey);
                    GemListRow gemListRow = (GemListRow) item6;
                    composer6.a0(-1518995060);
                    // This row takes onSelect directly, so no wrapped callback is cached for it.
                    ListRowKt.ListRow(gemListRow, size6, null, null, null, onSelect, null, null, composer6, 0, 220);
                    composer6.q(false);
                    composer6.q(false);
                } else {
                    composer6.T();
                }
                return unit;
            case 6:
                kd5 sectionScope7 = (kd5) scopeArg;
                int intValue13 = ((Number) indexArg).intValue();
                gy3 composer7 = (gy3) composerArg;
                int intValue14 = ((Number) changedArg).intValue();
                if ((intValue14 & 6) == 0) {
                    intValue14 |= composer7.f(sectionScope7) ? 4 : 2;
                }
                if ((intValue14 & 48) == 0) {
                    intValue14 |= composer7.d(intValue13) ? 32 : 16;
                }
                if (composer7.Q(intValue14 & 1, (intValue14 & 147) != 146)) {
                    Object item7 = items.get(intValue13);
                    composer7.a0(-1689875863);
                    ButtonSize size7 = ButtonSizeFactory.of(intValue13, listKey);
                    GemSearchListRow gemSearchListRow = (GemSearchListRow) item7;
                    composer7.a0(-1803051572);
                    // Both the callback and the item are compared before reusing the cached
                    // action.
                    boolean changed6 = composer7.f(onSelect) | composer7.f(gemSearchListRow);
                    Object cached6 = composer7.L();
                    if (changed6 || cached6 == emptyMarker) {
                        cached6 = new SwitchAction(onSelect, gemSearchListRow, (byte) 23);
                        composer7.k0(cached6);
                    }
                    SearchListRowKt.SearchListRow(gemSearchListRow, size7, (Function0) cached6, composer7, 0);
                    composer7.q(false);
                    composer7.q(false);
                } else {
                    composer7.T();
                }
                return unit;
            // Any kind outside 0 to 6 lands here and is treated as an NFT entry; the cast fails if
            // the item is something else.
            default:
                kd5 sectionScope8 = (kd5) scopeArg;
                int intValue15 = ((Number) indexArg).intValue();
                gy3 composer8 = (gy3) composerArg;
                int intValue16 = ((Number) changedArg).intValue();
                if ((intValue16 & 6) == 0) {
                    intValue16 |= composer8.f(sectionScope8) ? 4 : 2;
                }
                if ((intValue16 & 48) == 0) {
                    intValue16 |= composer8.d(intValue15) ? 32 : 16;
                }
                if (composer8.Q(intValue16 & 1, (intValue16 & 147) != 146)) {
                    Object item8 = items.get(intValue15);
                    composer8.a0(-1689875863);
                    ButtonSize size8 = ButtonSizeFactory.of(intValue15, listKey);
                    GemNftEntry gemNftEntry = (GemNftEntry) item8;
                    composer8.a0(-765228719);
                    GemNftRow row2 = gemNftEntry.getRow();
                    // Here the item is compared before the callback, matching the argument order
                    // of the action built below.
                    boolean changed7 = composer8.f(gemNftEntry) | composer8.f(onSelect);
                    Object cached7 = composer8.L();
                    if (changed7 || cached7 == emptyMarker) {
                        cached7 = new NftEntryAction(gemNftEntry, onSelect, (byte) 1);
                        composer8.k0(cached7);
                    }
                    NftRowKt.NftRow(row2, size8, (Function0) cached7, composer8, 0);
                    composer8.q(false);
                    composer8.q(false);
                } else {
                    composer8.T();
                }
                return unit;
        }
    }
}
