/*
 * Handles a press at a position in a legacy text field. Without focus, it requests focus. When the
 * field is focused and the isEnabled flag is false, it shows the software keyboard if one exists.
 * Once the field is focused and selectable, outside selection mode it places a collapsed cursor at
 * the pressed character. In selection mode it deselects through the selection manager instead.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SelectionDragHandler implements Function1 {

    public final LegacyTextFieldState selectionState;
    public final FocusRequester pointerRouter;
    public final boolean isEnabled;
    public final boolean isSelectable;
    public final TextFieldSelectionManager dragController;
    public final OffsetMapping cursorState;

    public SelectionDragHandler(LegacyTextFieldState selectionController, FocusRequester pointerRouterInstance, boolean z, boolean z2, TextFieldSelectionManager dragControllerInstance, OffsetMapping cursorUiState) {
        this.selectionState = selectionController;
        this.pointerRouter = pointerRouterInstance;
        this.isEnabled = z;
        this.isSelectable = z2;
        this.dragController = dragControllerInstance;
        this.cursorState = cursorUiState;
    }

    @Override
    public final Object invoke(Object position) {
        Offset offset = (Offset) position;
        LegacyTextFieldState manager = this.selectionState;
        if (!manager.getHasFocus()) {
            LegacyTextFieldCalls.requestFocus(this.pointerRouter);
        } else if (!this.isEnabled) {
            SoftwareKeyboardController keyboard = manager.getKeyboardController();
            if (keyboard != null) {
                keyboard.show();
            }
        }
        // Focus is read again instead of reused, because the request above may already have
        // changed it.
        if (manager.getHasFocus() && this.isSelectable) {
            if (manager.getHandleState() != HandleState.Selection) {
                TextLayoutResultProxy layout = manager.getLayoutResult();
                // Before any text layout exists, the press changes nothing.
                if (layout != null) {
                    long j = offset.getPackedValue();
                    EditProcessor holder = manager.getProcessor();
                    Function1 onValueChange = manager.getOnValueChange();
                    int levelIndex = LegacyTextFieldCalls.offsetForPosition(layout, j, true);
                    // Layout offsets refer to the displayed, transformed text, but the
                    // value-change callback expects offsets in the original text.
                    int mapped = this.cursorState.transformedToOriginal(levelIndex);
                    // TextRange(mapped, mapped) is an empty range, so the result is a cursor at
                    // mapped with no characters selected.
                    onValueChange.invoke(LegacyTextFieldCalls.withSelection(holder.toTextFieldValue(), TextRangeKt.TextRange(mapped, mapped)));
                    // The cursor handle is shown only for non-empty text, so an empty field gets
                    // the cursor without a handle.
                    if (manager.getTextDelegate().getText().getText().length() > 0) {
                        manager.setHandleState(HandleState.Cursor);
                    }
                }
            } else {
                LegacyTextFieldCalls.deselect(this.dragController, offset);
            }
        }
        return Unit.INSTANCE;
    }
}
