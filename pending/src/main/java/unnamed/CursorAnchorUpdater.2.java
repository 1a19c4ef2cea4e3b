/*
 * Builds a CursorAnchorInfo that reports the text field's cursor and composing-text geometry in
 * screen terms. buildInfo collects the text layout, decoration and inner field coordinates plus
 * the layout result, and maps the text layout to the screen. It then fills one reused builder with
 * the selection, an optional insertion marker, optional per-character composing bounds and, on
 * newer API levels, editor and visible line bounds. The four include flags choose which of those
 * optional parts are added.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CursorAnchorUpdater {
    public final TextEditorState editorState;
    public final TextFieldLayoutState selectionState;
    public final LayoutProvider layoutProvider;
    public final CoroutineScope scope;
    public Job updateJob;
    public boolean includeInsertionMarker;
    public boolean includeComposingText;
    public boolean includeEditorBounds;
    public boolean includeTextBounds;
    /**
     * The builder, the float array and the Matrix are reused by each call to buildInfo, which
     * resets them before filling them.
     */
    public final CursorAnchorInfo.Builder infoBuilder = new CursorAnchorInfo.Builder();
    public final float[] matrixValues = MatrixUtils.create();
    public final Matrix matrix = new Matrix();

    public CursorAnchorUpdater(TextEditorState editorState, TextFieldLayoutState selectionState, LayoutProvider layoutProvider, CoroutineScope scope) {
        this.editorState = editorState;
        this.selectionState = selectionState;
        this.layoutProvider = layoutProvider;
        this.scope = scope;
    }

    /**
     * Returns null when any of the three coordinate sets is missing or detached, or when there is
     * no layout result, so callers must handle a missing info.
     */
    public final CursorAnchorInfo buildInfo() {
        TextFieldLayoutState layoutState = this.selectionState;
        NodeCoordinates textLayout = layoutState.getTextLayoutCoordinates();
        if (textLayout == null || !textLayout.isAttached()) {
            textLayout = null;
        }
        if (textLayout == null) {
            return null;
        }
        NodeCoordinates decoratorNode = (NodeCoordinates) layoutState.decoratorCoordinates.getValue();
        if (decoratorNode == null || !decoratorNode.isAttached()) {
            decoratorNode = null;
        }
        if (decoratorNode == null) {
            return null;
        }
        NodeCoordinates innerTextFieldCoordinates = layoutState.getInnerTextFieldCoordinates();
        if (innerTextFieldCoordinates == null || !innerTextFieldCoordinates.isAttached()) {
            innerTextFieldCoordinates = null;
        }
        if (innerTextFieldCoordinates == null) {
            return null;
        }
        TextLayoutInfo textLayout2 = layoutState.getLayoutResult();
        if (textLayout2 == null) {
            return null;
        }
        TextValue editorValue = this.editorState.getCurrentValue();
        float[] values = this.matrixValues;
        // Reset first so the transform from an earlier call does not carry into this one.
        MatrixUtils.reset(values);
        textLayout.transformToScreen(values);
        Matrix matrix = this.matrix;
        MenuItemKeys.setFrom(matrix, values);
        // Both rectangles are moved into the text layout's local frame by each node's offset from
        // the text layout, the same frame as the cursor and character boxes they are compared with
        // below.
        TextContextMenu localDecorationBoxBounds = IdGenerator.boundsOf(decoratorNode).translate(textLayout.localPositionOf(decoratorNode, 0L));
        TextContextMenu localInnerTextFieldBounds = IdGenerator.boundsOf(innerTextFieldCoordinates).translate(textLayout.localPositionOf(innerTextFieldCoordinates, 0L));
        long selection = editorValue.selection;
        TextSpan composition = editorValue.composition;
        boolean includeInsertionMarker = this.includeInsertionMarker;
        boolean includeComposingText = this.includeComposingText;
        boolean includeEditorBounds = this.includeEditorBounds;
        boolean includeTextBounds = this.includeTextBounds;
        CursorAnchorInfo.Builder infoBuilder = this.infoBuilder;
        infoBuilder.reset();
        infoBuilder.setMatrix(matrix);
        int selectionStart = TextSpan.startOf(selection);
        int selectionEnd = TextSpan.endOf(selection);
        infoBuilder.setSelectionRange(selectionStart, selectionEnd);
        ResolvedDirection rtl = ResolvedDirection.Rtl;
        if (includeInsertionMarker && selectionStart >= 0) {
            TextContextMenu cursorRect = textLayout2.getCursorRect(selectionStart);
            // The cursor x is clamped between 0 and the width held in the upper 32 bits of size; a
            // cursor at -2 in a layout 300 wide is reported at 0.
            float x = MathUtils.clamp(cursorRect.left, 0.0f, (int) (textLayout2.size >> 32));
            boolean topVisible = RectUtils.containsPoint(localDecorationBoxBounds, x, cursorRect.top);
            boolean bottomVisible = RectUtils.containsPoint(localDecorationBoxBounds, x, cursorRect.bottom);
            boolean isRtl = textLayout2.getDirection(selectionStart) == rtl;
            // The flags follow CursorAnchorInfo: 1 if the top or the bottom of the cursor lies in
            // the decoration box, 2 if either lies outside, 4 for right-to-left; a cursor whose
            // top is inside and bottom outside gets 3.
            int flags = (topVisible || bottomVisible) ? 1 : 0;
            if (!topVisible || !bottomVisible) {
                flags |= 2;
            }
            if (isRtl) {
                flags |= 4;
            }
            float top = cursorRect.top;
            float bottom = cursorRect.bottom;
            // bottom is passed both as the baseline and as the line bottom.
            infoBuilder.setInsertionMarkerLocation(x, top, bottom, bottom, flags);
        }
        if (includeComposingText) {
            // With no composition both ends are -1, which the check below rejects, as it rejects
            // an empty range.
            int compositionStart = composition != null ? TextSpan.startOf(composition.packedValue) : -1;
            int compositionEnd = composition != null ? TextSpan.endOf(composition.packedValue) : -1;
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                infoBuilder.setComposingText(compositionStart, editorValue.text.subSequence(compositionStart, compositionEnd));
                // Four floats per character, in the order left, top, right, bottom; a composition
                // from 5 to 8 gives 12 floats, and character 6 reads offsets 4 to 7.
                float[] boxes = new float[(compositionEnd - compositionStart) * 4];
                textLayout2.paragraphs.fillBoundingBoxes(RangeUtils.packRange(compositionStart, compositionEnd), boxes);
                for (int index = compositionStart; index < compositionEnd; index++) {
                    int offset = (index - compositionStart) * 4;
                    float left = boxes[offset];
                    float top = boxes[offset + 1];
                    float right = boxes[offset + 2];
                    float bottom = boxes[offset + 3];
                    float boundsLeft = localDecorationBoxBounds.left;
                    float boundsRight = localDecorationBoxBounds.right;
                    boolean horizontalOverlap = boundsLeft < right && left < boundsRight;
                    float boundsTop = localDecorationBoxBounds.top;
                    float boundsBottom = localDecorationBoxBounds.bottom;
                    // Visible means the character box overlaps the decoration box under strict
                    // comparisons, so a box that only touches an edge counts as not visible.
                    boolean visible = horizontalOverlap & (boundsTop < bottom) & (top < boundsBottom);
                    int flags = visible ? 1 : 0;
                    // Flag 2 is added when either the top-left or the bottom-right corner of the
                    // box falls outside the decoration box.
                    if (!RectUtils.containsPoint(localDecorationBoxBounds, left, top) || !RectUtils.containsPoint(localDecorationBoxBounds, right, bottom)) {
                        flags |= 2;
                    }
                    if (textLayout2.getDirection(index) == rtl) {
                        flags |= 4;
                    }
                    infoBuilder.addCharacterBounds(index, left, top, right, bottom, flags);
                }
            }
        }
        // Editor bounds are set only on API 33 and above, and visible line bounds only on API 34
        // and above, even when their flags are on.
        if (Build.VERSION.SDK_INT >= 33 && includeEditorBounds) {
            CursorAnchorApi33.setEditorBounds(infoBuilder, localInnerTextFieldBounds);
        }
        if (Build.VERSION.SDK_INT >= 34 && includeTextBounds) {
            CursorAnchorApi34.addVisibleLineBounds(infoBuilder, textLayout2, localDecorationBoxBounds);
        }
        return infoBuilder.build();
    }
}
