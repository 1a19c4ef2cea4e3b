/*
 * Compose lazy-list item content shared by two lists and picked by tag: tag 0 renders stake action
 * rows, and any other tag renders swap detail rows. Both paths read the item at the given index
 * from items, fold the Compose change flags for scope and index, and then either render inside
 * replace groups or skip to the group end. state holds the click callback for stake actions and
 * the GemSwapDetails for swap rows. offset feeds the second argument of ButtonSize.forPosition.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import android.content.Context;

import java.util.List;
import java.util.Locale;

import uniffi.gemstone.GemListRow;
import uniffi.gemstone.GemStakeAction;
import uniffi.gemstone.GemStakeActionItem;
import uniffi.gemstone.GemSwapDetails;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StakeListContent implements Function4 {
    public final byte tag;
    public final List items;
    public final int offset;
    public final Object state;

    public StakeListContent(List list, int i, Object obj, byte b) {
        this.tag = b;
        this.items = list;
        this.offset = i;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object p, Object p1, Object p2, Object p3) {
        // Any tag other than 0 falls to swap rows, so state must be a GemSwapDetails for those
        // tags and a Function2 for tag 0.
        switch (this.tag) {
            case 0:
                return invokeStakeActions((LazyItemScope) p, ((Number) p1).intValue(), (Composer) p2, ((Number) p3).intValue());
            default:
                return invokeSwapRows((LazyItemScope) p, ((Number) p1).intValue(), (Composer) p2, ((Number) p3).intValue());
        }
    }

    // Renders one row of the swap details list, positioned after the given offset.
    private final Unit invokeSwapRows(LazyItemScope scope, int i, Composer composer, int i2) {
        int i3;
        // If the caller gave no change info for scope, the composer is asked whether scope
        // changed, and the result is folded into the flags.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(scope) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // shouldExecute uses the collected flags to decide between rendering and skipping the
        // whole group.
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            GemListRow gemListRow = (GemListRow) this.items.get(i);
            composer.startReplaceGroup(-1969315625);
            // The total is the swap detail row count plus offset, and the position is shifted by
            // offset. For example, with offset 2 and 3 rows, index 0 maps to position 2 of 5.
            int size = ((GemSwapDetails) this.state).getRows().size() + this.offset;
            GemListRowHost.listRow(gemListRow, ButtonSize.forPosition(i + this.offset, size), null, null, null, null, null, null, composer, 0, 252);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Renders one stake action row; frozen balance rows toggle an info popup.
    private final Unit invokeStakeActions(LazyItemScope scope, int i, Composer composer, int i2) {
        // The cast runs before the skip check, so state must already be a Function2 for tag 0.
        Function2 callback = (Function2) this.state;
        int i4 = (i2 & 6) == 0 ? i2 | (composer.changed(scope) ? 4 : 2) : i2;
        if ((i2 & 48) == 0) {
            i4 |= composer.changed(i) ? 32 : 16;
        }
        if (composer.shouldExecute((i4 & 147) != 146, i4 & 1)) {
            GemStakeActionItem gemStakeActionItem = (GemStakeActionItem) this.items.get(i);
            composer.startReplaceGroup(-1689875863);
            // Here offset is passed where the swap path passes the total size, with the index
            // unshifted.
            ButtonSize buttonSize = ButtonSize.forPosition(i, this.offset);
            composer.startReplaceGroup(195934559);
            ListItemModel listItemModel = ListRowMapper.rowItem(gemStakeActionItem.getRow(), (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            // A null mapping falls back to a model with an empty title, so listItem always
            // receives a model.
            if (listItemModel == null) {
                listItemModel = new ListItemModel("", null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 262142);
            }
            // The remembered Boolean starts false and survives recomposition; it decides whether
            // the info popup is shown.
            Object finalizeInPlace = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (finalizeInPlace == empty) {
                finalizeInPlace = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(finalizeInPlace);
            }
            final MutableState state = (MutableState) finalizeInPlace;
            final GemStakeAction action = gemStakeActionItem.getAction();
            Function0 onClick;
            if (action instanceof GemStakeAction.Open) {
                composer.startReplaceGroup(196162036);
                // The open task is rebuilt whenever the callback, the item or the action changes,
                // so a click never uses a stale callback.
                boolean changed = composer.changed(callback) | composer.changed(gemStakeActionItem) | composer.changed(action);
                Object finalizeInPlace2 = composer.rememberedValue();
                if (changed || finalizeInPlace2 == empty) {
                    finalizeInPlace2 = new StakeActionOpenTask(callback, gemStakeActionItem, (GemStakeAction.Open) action);
                    composer.updateRememberedValue(finalizeInPlace2);
                }
                onClick = (Function0) finalizeInPlace2;
                composer.endReplaceGroup();
            } else if (Objects2.areEqual(action, GemStakeAction.FrozenBalanceInfo.INSTANCE)) {
                composer.startReplaceGroup(196283370);
                Object finalizeInPlace3 = composer.rememberedValue();
                if (finalizeInPlace3 == empty) {
                    finalizeInPlace3 = new StateLambda(state, (byte) 5);
                    composer.updateRememberedValue(finalizeInPlace3);
                }
                onClick = (Function0) finalizeInPlace3;
                composer.endReplaceGroup();
            } else {
                // Disabled yields a null onClick, which leaves the row non-clickable. Any action
                // other than Open, FrozenBalanceInfo or Disabled throws.
                if (!Objects2.areEqual(action, GemStakeAction.Disabled.INSTANCE)) {
                    throw JsonWriterHelper.unexpectedBranch(composer, -1656242254, false);
                }
                composer.startReplaceGroup(196373176);
                composer.endReplaceGroup();
                onClick = null;
            }
            boolean z2 = onClick != null;
            boolean changed2 = composer.changed(onClick);
            Object finalizeInPlace4 = composer.rememberedValue();
            // NullableActionCall wraps the possibly null onClick and is recreated whenever onClick
            // changes identity.
            if (changed2 || finalizeInPlace4 == empty) {
                finalizeInPlace4 = new NullableActionCall(onClick);
                composer.updateRememberedValue(finalizeInPlace4);
            }
            Modifier clickable = Clickables.clickable(Modifier.Companion, z2, null, null, (Function0) finalizeInPlace4, 14);
            // The test tag is the lowercased kind name with underscores removed plus "_action";
            // for example, a name A_B becomes "ab_action".
            String kind = gemStakeActionItem.getKind().name().toLowerCase(Locale.ROOT);
            Modifier modifierE0 = ListFactory.withTestTag(clickable, kind.replace("_", "").concat("_action"));
            CoroutineJobKt.listItem(listItemModel, buttonSize, modifierE0, 0.0f, RowFactory.contentType, composer, 24576, 8);
            InfoSource info = listItemModel.info;
            // The popup is only considered when the model has info. The empty group in the other
            // branch keeps the group structure the same shape on both paths.
            if (info == null) {
                composer.startReplaceGroup(196704318);
            } else {
                composer.startReplaceGroup(196704319);
                if ((Boolean) state.getValue()) {
                    composer.startReplaceGroup(2084108574);
                    Object finalizeInPlace5 = composer.rememberedValue();
                    if (finalizeInPlace5 == empty) {
                        finalizeInPlace5 = new StateLambda(state, (byte) 4);
                        composer.updateRememberedValue(finalizeInPlace5);
                    }
                    // The popup gets a StateLambda over the same remembered state, created once
                    // per composition slot.
                    InfoPopups.show(info, (Function0) finalizeInPlace5, composer, 48);
                } else {
                    composer.startReplaceGroup(182894796);
                }
                composer.endReplaceGroup();
            }
            // Closes the info group and then the two groups opened before the row was mapped, in
            // reverse order.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
