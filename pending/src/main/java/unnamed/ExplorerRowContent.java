/*
 * Draws one row of a lazily composed list, with the kind byte given at construction choosing which
 * row type to draw. invoke receives a scope, an index, a Composer and change flags. It fills in
 * whichever change bits the caller left unset, then either skips the item or reads items at the
 * index. In the second case it derives a size from the index and listKey and calls a row
 * composable inside two nested replace groups. Click callbacks wrap onSelect, and in most kinds
 * the item too, and are cached in the composition so the same object is reused until one of their
 * inputs changes.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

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
 * One instance serves one list: kind, listKey, onSelect and items are fixed at construction, and
 * only the index and flags vary per call, so every index passed to invoke must lie within items or
 * List.get throws IndexOutOfBoundsException.
 */
public final class ExplorerRowContent implements iw3 {
    /**
     * Values 0 to 6 select a specific row type, and every other value, including negatives, falls
     * to the default branch. The element type in items must match the chosen branch's cast, or the
     * cast throws ClassCastException.
     */
    public final byte kind;
    /**
     * Used only as the second argument to ButtonSize.forPosition, together with each row's index.
     */
    public final int listKey;
    /**
     * Reaches the rows through cached wrapper objects in every branch except kind 5, which passes
     * it to ListRow directly.
     */
    public final Function1 onSelect;
    /**
     * Only read, one element per call, at the index given to invoke.
     */
    public final List items;

    public ExplorerRowContent(byte kind, int listKey, Function1 onSelect, List items) {
        this.kind = kind;
        this.items = items;
        this.listKey = listKey;
        this.onSelect = onSelect;
    }

    /**
     * The four arguments arrive untyped and are cast in each branch: composerArg to Composer, and
     * indexArg and changedArg to Number, so an argument of another type raises ClassCastException.
     */
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // rememberedValue returns this sentinel for a slot that has never been written, which is
        // how each branch detects that no callback has been cached yet.
        Object emptyMarker = Composer.Companion.getEmpty();
        Function1 onSelect = this.onSelect;
        Unit unit = Unit.INSTANCE;
        int listKey = this.listKey;
        List items = this.items;
        // Each kind renders one row type; the change flags decide whether the item can be skipped.
        switch (kind) {
            case 0:
                kd5 sectionScope = (kd5) scopeArg;
                int intValue = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                // The bits under mask 6 describe the scope argument; when the caller left them at
                // zero, composer.changed decides, setting 4 if the scope differs from the recorded
                // one and 2 if it matches.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(sectionScope) ? 4 : 2;
                }
                // The same rule for the index under mask 48: 32 when it differs from the recorded
                // index, 16 when it matches.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // The first argument is false only when the masked flags equal 146. For example,
                // flags 2|16|128 = 146 give false, while flags 2|32|128 = 162 give 162 & 147 = 130
                // and so true. Bit 1 of the flags is passed as the second argument.
                if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    // The element is read only on the executing path, so a skipped row never
                    // touches items.
                    Object item = items.get(intValue);
                    // Every branch opens an outer and an inner replace group and closes both
                    // before returning, while the skip path calls skipToGroupEnd instead; keeping
                    // these calls paired keeps the composer's group structure consistent.
                    composer.startReplaceGroup(-1689875863);
                    ButtonSize size = ButtonSize.forPosition(intValue, listKey);
                    GemExplorerRow gemExplorerRow = (GemExplorerRow) item;
                    composer.startReplaceGroup(900858767);
                    // The cache here depends on onSelect alone: the dispatcher is rebuilt when
                    // onSelect changed or the slot is empty, and otherwise the instance from the
                    // previous composition is passed again, so ExplorerRow sees a stable callback.
                    boolean changed = composer.changed(onSelect);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == emptyMarker) {
                        cached = new CallbackDispatcher(onSelect, (byte) 1);
                        composer.updateRememberedValue(cached);
                    }
                    // Unlike the other branches, this one hands the cached object over as a
                    // Function1 rather than a Function0.
                    ExplorerRowKt.ExplorerRow(gemExplorerRow, size, (Function1) cached, composer, 0);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                kd5 sectionScope2 = (kd5) scopeArg;
                int intValue3 = ((Number) indexArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int intValue4 = ((Number) changedArg).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.changed(sectionScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                    Object item2 = items.get(intValue3);
                    composer2.startReplaceGroup(-1689875863);
                    ButtonSize size2 = ButtonSize.forPosition(intValue3, listKey);
                    GemCurrencyRow gemCurrencyRow = (GemCurrencyRow) item2;
                    composer2.startReplaceGroup(-1590120379);
                    // The model is built anew on every executing composition, and only the title
                    // is filled in, with the remaining object arguments null.
                    ListItemModel listItemModel = new ListItemModel(gemCurrencyRow.getTitle(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262142);
                    // A non-short-circuit | is used, so both changed calls run every time; each
                    // changed call reads its own slot, so skipping one would shift which stored
                    // values later calls compare against.
                    boolean changed2 = composer2.changed(onSelect) | composer2.changed(gemCurrencyRow);
                    Object cached2 = composer2.rememberedValue();
                    if (changed2 || cached2 == emptyMarker) {
                        // The action captures both onSelect and the currency row, so a change to
                        // either produces a new action.
                        cached2 = new SwitchAction(onSelect, gemCurrencyRow, (byte) 7);
                        composer2.updateRememberedValue(cached2);
                    }
                    Function0 onClick = (Function0) cached2;
                    // Row height is 56.0f; a selected currency gets
                    // ExceptionUtil.selectedIndicator as the final content argument and an
                    // unselected one gets null, and the currency's enum name is passed along with
                    // the clickable modifier.
                    CoroutineJobKt.listItem(listItemModel, size2, io.e0(Clickables.clickable(modifierCompanion, false, null, null, onClick, 15), gemCurrencyRow.getCurrency().name()), 56.0f, gemCurrencyRow.isSelected() ? ExceptionUtil.selectedIndicator : null, composer2, 0, 0);
                    composer2.endReplaceGroup();
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                kd5 sectionScope3 = (kd5) scopeArg;
                int intValue5 = ((Number) indexArg).intValue();
                Composer composer3 = (Composer) composerArg;
                int intValue6 = ((Number) changedArg).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer3.changed(sectionScope3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.changed(intValue5) ? 32 : 16;
                }
                if (composer3.shouldExecute((intValue6 & 147) != 146, intValue6 & 1)) {
                    Object item3 = items.get(intValue5);
                    composer3.startReplaceGroup(-1689875863);
                    ButtonSize size3 = ButtonSize.forPosition(intValue5, listKey);
                    GemPerpetualAssociatedAssetRow gemPerpetualAssociatedAssetRow = (GemPerpetualAssociatedAssetRow) item3;
                    composer3.startReplaceGroup(-1306212075);
                    // Only the inner asset row is drawn, but the cache check and the click action
                    // use the whole associated-asset item, so a change anywhere in it rebuilds the
                    // callback.
                    GemAssetItemRow row = gemPerpetualAssociatedAssetRow.getRow();
                    boolean changed3 = composer3.changed(onSelect) | composer3.changed(gemPerpetualAssociatedAssetRow);
                    Object cached3 = composer3.rememberedValue();
                    if (changed3 || cached3 == emptyMarker) {
                        cached3 = new SwitchAction(onSelect, gemPerpetualAssociatedAssetRow, (byte) 12);
                        composer3.updateRememberedValue(cached3);
                    }
                    // The cached action becomes the row's click through PointMath.clickable, and
                    // AssociatedAssetSlots.content supplies the slot content.
                    AssetRowComponents.AssetRow(row, size3, PointMath.clickable(6, (Function0) cached3, composer3, modifierCompanion), false, null, AssociatedAssetSlots.content, composer3, 196608, 24);
                    composer3.endReplaceGroup();
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                kd5 sectionScope4 = (kd5) scopeArg;
                int intValue7 = ((Number) indexArg).intValue();
                Composer composer4 = (Composer) composerArg;
                int intValue8 = ((Number) changedArg).intValue();
                if ((intValue8 & 6) == 0) {
                    intValue8 |= composer4.changed(sectionScope4) ? 4 : 2;
                }
                if ((intValue8 & 48) == 0) {
                    intValue8 |= composer4.changed(intValue7) ? 32 : 16;
                }
                if (composer4.shouldExecute((intValue8 & 147) != 146, intValue8 & 1)) {
                    Object item4 = items.get(intValue7);
                    composer4.startReplaceGroup(-1689875863);
                    ButtonSize size4 = ButtonSize.forPosition(intValue7, listKey);
                    AssetRowItem assetRowItem = (AssetRowItem) item4;
                    composer4.startReplaceGroup(-1361510979);
                    // Same flow as kind 2, except that the drawn row is read directly from the
                    // AssetRowItem field.
                    GemAssetItemRow gemAssetItemRow = assetRowItem.row;
                    boolean changed4 = composer4.changed(onSelect) | composer4.changed(assetRowItem);
                    Object cached4 = composer4.rememberedValue();
                    if (changed4 || cached4 == emptyMarker) {
                        cached4 = new SwitchAction(onSelect, assetRowItem, (byte) 13);
                        composer4.updateRememberedValue(cached4);
                    }
                    // Differs from the kind 2 call only in the item type and in using
                    // AssetItemSlots.content as the slot content.
                    AssetRowComponents.AssetRow(gemAssetItemRow, size4, PointMath.clickable(6, (Function0) cached4, composer4, modifierCompanion), false, null, AssetItemSlots.content, composer4, 196608, 24);
                    composer4.endReplaceGroup();
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                kd5 sectionScope5 = (kd5) scopeArg;
                int intValue9 = ((Number) indexArg).intValue();
                Composer composer5 = (Composer) composerArg;
                int intValue10 = ((Number) changedArg).intValue();
                if ((intValue10 & 6) == 0) {
                    intValue10 |= composer5.changed(sectionScope5) ? 4 : 2;
                }
                if ((intValue10 & 48) == 0) {
                    intValue10 |= composer5.changed(intValue9) ? 32 : 16;
                }
                if (composer5.shouldExecute((intValue10 & 147) != 146, intValue10 & 1)) {
                    Object item5 = items.get(intValue9);
                    composer5.startReplaceGroup(-1689875863);
                    ButtonSize size5 = ButtonSize.forPosition(intValue9, listKey);
                    GemRewardsRedemption gemRewardsRedemption = (GemRewardsRedemption) item5;
                    composer5.startReplaceGroup(1667616175);
                    // The redemption action is rebuilt when onSelect or the redemption itself
                    // differs from the recorded values.
                    boolean changed5 = composer5.changed(onSelect) | composer5.changed(gemRewardsRedemption);
                    Object cached5 = composer5.rememberedValue();
                    if (changed5 || cached5 == emptyMarker) {
                        cached5 = new SwitchAction(onSelect, gemRewardsRedemption, (byte) 16);
                        composer5.updateRememberedValue(cached5);
                    }
                    StringUtils.RedemptionRow(gemRewardsRedemption, size5, (Function0) cached5, composer5, 0);
                    composer5.endReplaceGroup();
                    composer5.endReplaceGroup();
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                kd5 sectionScope6 = (kd5) scopeArg;
                int intValue11 = ((Number) indexArg).intValue();
                Composer composer6 = (Composer) composerArg;
                int intValue12 = ((Number) changedArg).intValue();
                if ((intValue12 & 6) == 0) {
                    intValue12 |= composer6.changed(sectionScope6) ? 4 : 2;
                }
                if ((intValue12 & 48) == 0) {
                    intValue12 |= composer6.changed(intValue11) ? 32 : 16;
                }
                if (composer6.shouldExecute((intValue12 & 147) != 146, intValue12 & 1)) {
                    Object item6 = items.get(intValue11);
                    composer6.startReplaceGroup(-1689875863);
                    ButtonSize size6 = ButtonSize.forPosition(intValue11, listKey);
                    GemListRow gemListRow = (GemListRow) item6;
                    composer6.startReplaceGroup(-1518995060);
                    // No remembered slot is read or written in this branch, since onSelect goes to
                    // ListRow unchanged.
                    ListRowKt.ListRow(gemListRow, size6, null, null, null, onSelect, null, null, composer6, 0, 220);
                    composer6.endReplaceGroup();
                    composer6.endReplaceGroup();
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                kd5 sectionScope7 = (kd5) scopeArg;
                int intValue13 = ((Number) indexArg).intValue();
                Composer composer7 = (Composer) composerArg;
                int intValue14 = ((Number) changedArg).intValue();
                if ((intValue14 & 6) == 0) {
                    intValue14 |= composer7.changed(sectionScope7) ? 4 : 2;
                }
                if ((intValue14 & 48) == 0) {
                    intValue14 |= composer7.changed(intValue13) ? 32 : 16;
                }
                if (composer7.shouldExecute((intValue14 & 147) != 146, intValue14 & 1)) {
                    Object item7 = items.get(intValue13);
                    composer7.startReplaceGroup(-1689875863);
                    ButtonSize size7 = ButtonSize.forPosition(intValue13, listKey);
                    GemSearchListRow gemSearchListRow = (GemSearchListRow) item7;
                    composer7.startReplaceGroup(-1803051572);
                    // The search-row action is cached under the same rule as the other branches:
                    // it is rebuilt on a change to onSelect or to the row, or on an empty slot.
                    boolean changed6 = composer7.changed(onSelect) | composer7.changed(gemSearchListRow);
                    Object cached6 = composer7.rememberedValue();
                    if (changed6 || cached6 == emptyMarker) {
                        cached6 = new SwitchAction(onSelect, gemSearchListRow, (byte) 23);
                        composer7.updateRememberedValue(cached6);
                    }
                    SearchListRowKt.SearchListRow(gemSearchListRow, size7, (Function0) cached6, composer7, 0);
                    composer7.endReplaceGroup();
                    composer7.endReplaceGroup();
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Handles every kind outside 0 to 6 and casts each item to GemNftEntry.
            default:
                kd5 sectionScope8 = (kd5) scopeArg;
                int intValue15 = ((Number) indexArg).intValue();
                Composer composer8 = (Composer) composerArg;
                int intValue16 = ((Number) changedArg).intValue();
                if ((intValue16 & 6) == 0) {
                    intValue16 |= composer8.changed(sectionScope8) ? 4 : 2;
                }
                if ((intValue16 & 48) == 0) {
                    intValue16 |= composer8.changed(intValue15) ? 32 : 16;
                }
                if (composer8.shouldExecute((intValue16 & 147) != 146, intValue16 & 1)) {
                    Object item8 = items.get(intValue15);
                    composer8.startReplaceGroup(-1689875863);
                    ButtonSize size8 = ButtonSize.forPosition(intValue15, listKey);
                    GemNftEntry gemNftEntry = (GemNftEntry) item8;
                    composer8.startReplaceGroup(-765228719);
                    GemNftRow row2 = gemNftEntry.getRow();
                    // The entry is compared before onSelect, the reverse of the other branches.
                    // Because the order of changed calls decides which slot each one reads,
                    // reordering them would compare against the wrong stored values.
                    boolean changed7 = composer8.changed(gemNftEntry) | composer8.changed(onSelect);
                    Object cached7 = composer8.rememberedValue();
                    if (changed7 || cached7 == emptyMarker) {
                        // The argument order differs from SwitchAction: the entry comes first,
                        // then onSelect.
                        cached7 = new NftEntryAction(gemNftEntry, onSelect, (byte) 1);
                        composer8.updateRememberedValue(cached7);
                    }
                    // Only the entry's row is drawn, while the click action is tied to the whole
                    // entry.
                    NftRowKt.NftRow(row2, size8, (Function0) cached7, composer8, 0);
                    composer8.endReplaceGroup();
                    composer8.endReplaceGroup();
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
        }
    }
}
