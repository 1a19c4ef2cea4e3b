/*
 * Renders one row of a lazy list inside a composition. Given an item scope and an index, it looks
 * up the row and works out its position in the grid. It then draws the row either as a picker
 * bound to the current selection or as a clickable row. The callbacks for both kinds are
 * remembered in the composer and rebuilt only when their inputs change, so recomposition reuses
 * them.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import uniffi.gemstone.GemListRow;

public final class ListRowContent implements Function4 {
    public final List rows;
    public final int columnCount;
    public final List selections;
    public final Function1 onPick;
    public final boolean multiSelect;
    public final Context context;
    public final Function1 onClick;
    public final Function0 modifier;
    public final Integer selectedId;

    public ListRowContent(
        List rows,
        int columnCount,
        List selections,
        Function1 onPick,
        boolean multiSelect,
        Context context,
        Function1 onClick,
        Function0 modifier,
        Integer selectedId
    ) {
        this.rows = rows;
        this.columnCount = columnCount;
        this.selections = selections;
        this.onPick = onPick;
        this.multiSelect = multiSelect;
        this.context = context;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selectedId = selectedId;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        LazyItemScopeImpl item = (LazyItemScopeImpl) p1;
        int index = ((Number) p2).intValue();

        Composer composer = (Composer) p3;
        int changed = ((Number) p4).intValue();

        int flags;
        // When the two bits masked by 6 are clear, the composer is asked whether the item scope
        // changed, adding 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            flags = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }

        // The index is handled the same way in the bits masked by 48: 32 when it changed, 16 when
        // not.
        if ((changed & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }

        // Mask 147 keeps bit 0 plus bits 2, 16 and 128, and only 146 (those three bits set with
        // bit 0 clear) allows skipping. For example, flags 18 (both arguments unchanged) masks to
        // 18, not 146, so the body still runs unless bit 128 also came in.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            Object rowValue = rows.get(index);

            composer.startReplaceGroup(-1689875863);

            ButtonSize.Companion.getClass();
            // The row's position in the grid is derived from its index and the column count.
            ButtonSize buttonSize = RowPositions.of(index, columnCount);
            GemListRow row = (GemListRow) rowValue;

            composer.startReplaceGroup(1918133801);

            boolean isPicker = row instanceof GemListRow.Picker;
            Object marker = Composer.Companion.getEmpty();

            if (isPicker) {
                composer.startReplaceGroup(1918139039);

                // first option whose id equals the selected id
                Iterator iterator = selections.iterator();
                // Stays null when selectedId is null or no option id matches, and the picker is
                // then drawn with no selection.
                Object selected = null;
                while (iterator.hasNext()) {
                    Object value = iterator.next();
                    int optionId = ((PickerOption) value).id;
                    Integer wanted = selectedId;
                    if (wanted != null && optionId == wanted.intValue()) {
                        selected = value;
                        break;
                    }
                }

                PickerStyle style = PickerStyle.standard;
                Function1 pick = onPick;
                boolean pickChanged = composer.changed(pick);
                Object cachedPick = composer.rememberedValue();
                // The picker callback is rebuilt only when onPick changes or nothing has been
                // remembered yet; otherwise the cached dispatcher is reused.
                if (pickChanged || cachedPick == marker) {
                    cachedPick = new CallbackDispatcher(pick, (byte) 7);
                    composer.updateRememberedValue(cachedPick);
                }

                StringUtils.pickerRow(row, buttonSize, selected, selections, style, (Function1) cachedPick, composer, 0);

                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1918614300);

                boolean multi = multiSelect;
                boolean multiChanged = composer.changed(multi);
                Context rowContext = context;
                boolean contextChanged = multiChanged | composer.changedInstance(rowContext);
                Function1 click = onClick;
                boolean clickChanged = contextChanged | composer.changed(click);
                Function0 provider = modifier;
                // The changes in multiSelect, context, onClick and modifier are combined with the
                // non-short-circuit operator so every changed() call runs and the composer reads
                // its slots in a fixed order.
                boolean anyChanged = clickChanged | composer.changed(provider);

                Object content = composer.rememberedValue();
                // The click content captures all four inputs, so it is rebuilt whenever any one of
                // them changes.
                if (anyChanged || content == marker) {
                    content = new RowClickContent(multi, rowContext, provider, click);
                    composer.updateRememberedValue(content);
                }

                ListRows.row(row, buttonSize, null, (Function2) content, null, null, null, null, composer, 0, 244);

                composer.endReplaceGroup();
            }

            // These two ends close the group opened before reading the row and the outer replace
            // group; each branch has already closed its own group.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        } else {
            // When nothing relevant changed, the whole row is skipped and its earlier output is
            // kept.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
