package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Tap handler on a text field: takes focus, shows the keyboard, and places the cursor or starts a
 * selection drag.
 */
public final class SelectionDragHandler implements Function1 {

    public final SelectionManager selectionState;
    public final FocusHandle pointerRouter;
    public final boolean isEnabled;
    public final boolean isSelectable;
    public final Releasable dragController;
    public final OffsetMap cursorState;

    public SelectionDragHandler(SelectionManager selectionController, FocusHandle pointerRouterInstance, boolean z, boolean z2, Releasable dragControllerInstance, OffsetMap cursorUiState) {
        this.selectionState = selectionController;
        this.pointerRouter = pointerRouterInstance;
        this.isEnabled = z;
        this.isSelectable = z2;
        this.dragController = dragControllerInstance;
        this.cursorState = cursorUiState;
    }

    @Override
    public final Object invoke(Object position) {
        PackedOffset offset = (PackedOffset) position;
        SelectionManager manager = this.selectionState;
        // An unfocused field requests focus. A focused one shows the soft keyboard only when
        // isEnabled is false.
        if (!manager.isFocused()) {
            FocusHandle.requestFocus(this.pointerRouter);
        } else if (!this.isEnabled) {
            KeyboardControl keyboard = manager.keyboardController;
            if (keyboard != null) {
                ((SoftKeyboard) keyboard).show();
            }
        }
        // The manager's focus is read again, because the branch above may have changed it.
        if (manager.isFocused() && this.isSelectable) {
            if (manager.getHandleState() != HandleState.Selection) {
                ZoomTransform layout = manager.layoutResult();
                if (layout != null) {
                    long j = offset.packed;
                    ValueHolder holder = manager.valueHolder;
                    ValueChangeCallback onValueChange = manager.onValueChange;
                    // Converts the tap position to a layout offset, then maps it back to the
                    // original text index for the collapsed cursor.
                    int levelIndex = layout.getLevelIndex(j, true);
                    int mapped = this.cursorState.toOriginal(levelIndex);
                    onValueChange.invoke(FieldValue.copy((FieldValue) holder.value, null, ListComposables.range(mapped, mapped), 5));
                    // Empty text shows no cursor handle.
                    if (((AnnotatedText) manager.textState.current).text.length() > 0) {
                        manager.handleStateValue.setValue(HandleState.Cursor);
                    }
                }
            } else {
                // While in selection mode, the press is forwarded to the drag controller instead
                // of moving the cursor.
                this.dragController.onPress(offset);
            }
        }
        return Unit.INSTANCE;
    }
}
