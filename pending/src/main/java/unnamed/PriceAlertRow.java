/*
 * Renders one price alert in a lazy list. It reads the alert and the button size, keeps a float
 * state for each row, and passes alertRow a selection flag, delete content, select and dismiss
 * callbacks, and edit content. Selection is shared across rows through the selectedId state, which
 * is compared with each item's id.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import uniffi.gemstone.GemPriceAlertItem;

public final class PriceAlertRow implements ItemRenderer {
    /**
     * Holds the id of the selected alert. A row shows as selected when this value equals its
     * item's id, and the state is handed to both the select and dismiss callbacks.
     */
    public final MutableState selectedId;
    public final Function1 onDelete;
    public final Function1 onEdit;

    public PriceAlertRow(MutableState selectedId, Function1 onDelete, Function1 onEdit) {
        this.selectedId = selectedId;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
    }

    @Override
    public final Object invoke(Object scopeArg, Object sizeArg, Object itemArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        ButtonSize size = (ButtonSize) sizeArg;
        GemPriceAlertItem item = (GemPriceAlertItem) itemArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        size.getClass();
        item.getClass();
        int flags;
        // When the caller's bits for size (0x30) are zero, the composer is asked about size's
        // ordinal and 32 or 16 is ORed in; nonzero caller bits are kept as given. The item bits
        // (0x180) are filled the same way with 256 or 128.
        if ((changed & 0x30) == 0) {
            flags = (composer.changed(size.ordinal()) ? 32 : 16) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changed(item) ? 256 : 128;
        }
        if (composer.shouldExecute((flags & 0x491) != 1168, flags & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Created once per row position with 0.0, then shared by the delete content and the
            // edit content lambdas.
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(new FloatValue(0.0F));
                composer.updateRememberedValue(remembered);
            }
            MutableState floatState = (MutableState) remembered;
            fo2 density = (fo2) composer.consume(CompositionLocalsKt.getLocalDensity());
            MutableState selectedId = this.selectedId;
            boolean selected = Objects2.areEqual(selectedId.getValue(), item.getId());
            ComposableLambda content = ComposableLambdaFactory.create(1315767886, new ComposableLambdaGroup(this.onDelete, item, floatState, (byte) 18), composer);
            // The select callback is rebuilt when selectedId changes or when the item bits equal
            // 256, meaning the item was reported changed. Otherwise the remembered callback keeps
            // its captured item.
            boolean invalid = composer.changed(selectedId) | ((flags & 0x380) == 256);
            Object rememberedSelect = composer.rememberedValue();
            if (invalid || rememberedSelect == empty) {
                rememberedSelect = new SelectionLambdaGroup(selectedId, item, (byte) 2);
                composer.updateRememberedValue(rememberedSelect);
            }
            Function0 onSelect = (Function0) rememberedSelect;
            boolean selectedChanged = composer.changed(selectedId);
            Object rememberedDismiss = composer.rememberedValue();
            if (selectedChanged || rememberedDismiss == empty) {
                rememberedDismiss = new StateLambdaGroup(selectedId, (byte) 24);
                composer.updateRememberedValue(rememberedDismiss);
            }
            // flags << 6 & 0x1c00 moves the size bits from 0x70 to 0x1C00, which lines them up
            // with size as alertRow's fourth argument.
            AssetSectionComposables.alertRow(selected, content, null, size, onSelect, (Function0) rememberedDismiss,
                    ComposableLambdaFactory.create(1265526340, new DispatchingComposable(this.onEdit, density, item, floatState, (byte) 11), composer),
                    composer, flags << 6 & 0x1c00 | 0x180030);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
