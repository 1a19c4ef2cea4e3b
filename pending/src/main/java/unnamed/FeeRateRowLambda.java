/*
 * Lazy-list item content for two row types, chosen by kind. Kind 0 draws a ListRowEntry through
 * CoroutineJobKt.listItem with a clickable modifier; any other kind draws a GemFeeRateRow through
 * FeeRateItem. Both read the row at the item index from the captured list and derive a ButtonSize
 * from that index and the selected position. Both also remember a click action, so it is rebuilt
 * only when its inputs change.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

import java.util.List;

import uniffi.gemstone.GemFeeRateRow;

public final class FeeRateRowLambda implements Function4 {
    public final byte kind;
    public final List rows;
    public final int selection;
    public final Function1 onSelect;
    public final Function0 onClick;
    public FeeRateRowLambda(List rows, int selection, Function1 onSelect, Function0 onClick, byte kind) {
        this.kind = kind;
        this.rows = rows; this.selection = selection; this.onSelect = onSelect; this.onClick = onClick;
    }
    public final Object invoke(Object scope, Object indexArg, Object composer, Object changed) {
        int t;
        switch (kind) {
            case 0: {
                LazyItemScope x = (LazyItemScope)scope;
                t = ((Number)indexArg).intValue();
                Composer s = (Composer)composer; int i = ((Number)changed).intValue();
                // Fills in change bits the caller left unset: the scope at bits 1-2 and the index
                // at bits 4-5. 4 or 0b100000 means changed, and 2 or 0b10000 means same.
                if ((i & 0b110) == 0) i |= s.changed(x) ? 4 : 2;
                if ((i & 0b110000) == 0) i |= s.changed(t) ? 0b100000 : 0b10000;
                // Skipping requires the masked flags to equal 146 exactly, which includes bit 0,
                // the force flag, being clear.
                if (s.shouldExecute((i & 0b10010011) != 146, i & 1)) {
                    Object entry = rows.get(t);
                    s.startReplaceGroup(-1689875863);
                    ButtonSize model = ButtonSize.forPosition(t, selection);
                    ListRowEntry entry2 = (ListRowEntry)entry;
                    s.startReplaceGroup(-1270798190);
                    ListItemModel model2 = entry2.item;
                    // Uses | rather than || so that every changed call runs on each pass, which
                    // keeps the composer's slot reads in the same order.
                    boolean dirty1 = s.changed(onSelect) | s.changed(entry2) | s.changed(onClick);
                    Object target = s.rememberedValue();
                    // A new ListItemClickAction is made on first composition, when the slot is
                    // empty, or when onSelect, the entry or onClick has changed. Otherwise the
                    // stored action is reused.
                    if (dirty1 || target == Composer.Companion.getEmpty()) {
                        target = new ListItemClickAction(onSelect, entry2, onClick, (byte)1);
                        s.updateRememberedValue(target);
                    }
                    CoroutineJobKt.listItem(model2, model,
                        Clickables.clickable(Modifier.Companion, false, null, null, (Function0)target, 15),
                        56f, null, s, 0, 16);
                    // Closes both replace groups opened above, innermost first.
                    s.endReplaceGroup(); s.endReplaceGroup();
                } else {
                    s.skipToGroupEnd();
                }
            } break;
            default: {
                LazyItemScope x = (LazyItemScope)scope;
                t = ((Number)indexArg).intValue();
                Composer s = (Composer)composer; int i = ((Number)changed).intValue();
                if ((i & 0b110) == 0) i |= s.changed(x) ? 4 : 2;
                if ((i & 0b110000) == 0) i |= s.changed(t) ? 0b100000 : 0b10000;
                if (s.shouldExecute((i & 0b10010011) != 146, i & 1)) {
                    Object entry = rows.get(t);
                    s.startReplaceGroup(-1689875863);
                    ButtonSize model = ButtonSize.forPosition(t, selection);
                    GemFeeRateRow entry2 = (GemFeeRateRow)entry;
                    s.startReplaceGroup(-1345986985);
                    // The same remember pattern applies to the fee row, so FeeRateItem keeps one
                    // click action across recompositions while its inputs stay unchanged.
                    boolean dirty = s.changed(entry2) | s.changed(onSelect) | s.changed(onClick);
                    Object target = s.rememberedValue();
                    if (dirty || target == Composer.Companion.getEmpty()) {
                        target = new FeeRateSelectAction(entry2, onSelect, onClick);
                        s.updateRememberedValue(target);
                    }
                    CustomFeeComposables.FeeRateItem(entry2, model, (Function0)target, s, 0);
                    s.endReplaceGroup(); s.endReplaceGroup();
                } else {
                    s.skipToGroupEnd();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
