/*
 * Builds a CursorAnchorInfo for a focused view and sends it to the input method manager. Callers
 * first set the text value, layout, offset mapping, view and clip bounds, and the show flags on
 * the fields. sendCursorAnchorInfo dereferences those objects without null checks. It turns the
 * local transform into a screen matrix and then fills one reused builder with the selection, the
 * insertion marker and the composing character boxes. On newer API levels it also adds editor and
 * visible line bounds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import kotlin.Lazy;

public final class CursorAnchorUpdater {

   public final ScreenTransformer service;
   public final FocusedViewHolder viewHolder;
   public final Object lock = new Object();
   public boolean updateScheduled;
   public Function1 transformProvider = DefaultCallbacks.MATRIX_UPDATER;
   /**
    * builder, matrixValues and matrix are allocated once and refilled on every send.
    */
   public final CursorAnchorInfo.Builder builder = new CursorAnchorInfo.Builder();
   public final float[] matrixValues = TransformMatrix.create();
   public final Matrix matrix = new Matrix();
   public EditingValue textFieldValue;
   public TextLayoutInfo textLayout;
   public OffsetTranslator offsetMapping;
   public boolean showInsertionMarker;
   public boolean showCharacterBounds;
   public boolean showEditorBounds;
   public boolean showLineBounds;
   public boolean requested;
   public BoundsRect viewBounds;
   public BoundsRect clipBounds;

   public CursorAnchorUpdater(ScreenTransformer service, FocusedViewHolder viewHolder) {
      this.service = service;
      this.viewHolder = viewHolder;
   }

   public final void sendCursorAnchorInfo() {
      FocusedViewHolder viewHolder = this.viewHolder;
      Lazy inputMethodManager = (Lazy)viewHolder.inputMethodManager;
      InputMethodManager manager = (InputMethodManager)inputMethodManager.getValue();
      View view = (View)viewHolder.view;
      // Returns early when the input method is not active for the view, and then updateScheduled
      // is left unchanged.
      if (!manager.isActive(view)) {
         return;
      }

      float[] matrixValues = this.matrixValues;
      // The provider writes the local transform into matrixValues, the service maps it to screen
      // space in place, and the result is then copied into the Android Matrix.
      this.transformProvider.invoke(new TransformMatrix(matrixValues));
      this.service.transformToScreen(matrixValues);
      Matrix matrix = this.matrix;
      MatrixConversions.setFrom(matrix, matrixValues);
      EditingValue value = this.textFieldValue;
      long selection = value.selection;
      OffsetTranslator offsetMapping = this.offsetMapping;
      TextLayoutInfo layout = this.textLayout;
      ParagraphLayout paragraphs = layout.paragraphs;
      BoundsRect bounds = this.viewBounds;
      float boundsBottom = bounds.bottom;
      float boundsTop = bounds.top;
      BoundsRect editorBounds = this.clipBounds;
      boolean includeInsertionMarker = this.showInsertionMarker;
      boolean includeCharacterBounds = this.showCharacterBounds;
      boolean includeEditorBounds = this.showEditorBounds;
      boolean includeLineBounds = this.showLineBounds;
      CursorAnchorInfo.Builder builder = this.builder;
      // The builder is reused, so it must be reset or values from the previous send would leak
      // into this one.
      builder.reset();
      builder.setMatrix(matrix);
      SelectionRange composition = value.composition;
      int selectionStart = SelectionRange.start(selection);
      builder.setSelectionRange(selectionStart, SelectionRange.end(selection));
      BidiDirection rtl = BidiDirection.Rtl;
      // Flag bits: 1 = has visible region, 2 = has invisible region, 4 = right-to-left.
      if (includeInsertionMarker && selectionStart >= 0) {
         int cursorOffset = offsetMapping.toTransformed(selectionStart);
         BoundsRect cursorRect = layout.cursorRect(cursorOffset);
         // The marker x is clamped to 0 through the upper 32 bits of layout.size; for example, a
         // cursor left of -3 becomes 0.
         float x = RangeUtils.clamp(cursorRect.left, 0.0F, (int)(layout.size >> 32));
         boolean topVisible = RectUtils.containsInclusive(bounds, x, cursorRect.top);
         boolean bottomVisible = RectUtils.containsInclusive(bounds, x, cursorRect.bottom);
         boolean isRtl = layout.bidiRunDirection(cursorOffset) == rtl;
         int flags;
         // Trace for the flags: both ends visible gives 1, top visible with bottom hidden gives
         // 1|2 = 3, and neither visible gives 2. An RTL run adds 4 in every case.
         if (!topVisible && !bottomVisible) {
            flags = 0;
         } else {
            flags = 1;
         }

         if (!topVisible || !bottomVisible) {
            flags |= 2;
         }

         if (isRtl) {
            flags |= 4;
         }

         // cursorRect.bottom is passed both as the baseline and as the bottom.
         builder.setInsertionMarkerLocation(x, cursorRect.top, cursorRect.bottom, cursorRect.bottom, flags);
      }

      if (includeCharacterBounds) {
         // Both ends of the composing range stay -1 without a composition, so the check below
         // skips an absent or empty range.
         int composingEnd = -1;
         int composingStart;
         if (composition != null) {
            composingStart = SelectionRange.start(composition.packed);
         } else {
            composingStart = -1;
         }

         if (composition != null) {
            composingEnd = SelectionRange.end(composition.packed);
         }

         if (composingStart >= 0 && composingStart < composingEnd) {
            builder.setComposingText(composingStart, value.annotatedText.text.subSequence(composingStart, composingEnd));
            int startOffset = offsetMapping.toTransformed(composingStart);
            int endOffset = offsetMapping.toTransformed(composingEnd);
            // Holds four floats (left, top, right, bottom) per transformed offset; for example,
            // offsets 2 to 5 need 12 floats.
            float[] boxes = new float[(endOffset - startOffset) * 4];
            paragraphs.fillBoundingBoxes(ListComposables.packRange(startOffset, endOffset), boxes);

            for (; composingStart < composingEnd; composingStart++) {
               int offset = offsetMapping.toTransformed(composingStart);
               // Boxes are indexed by transformed offset relative to startOffset, but they are
               // reported below under the untransformed index composingStart.
               int boxIndex = (offset - startOffset) * 4;
               float left = boxes[boxIndex];
               float top = boxes[boxIndex + 1];
               float right = boxes[boxIndex + 2];
               float bottom = boxes[boxIndex + 3];
               // Each comparison yields 0 or 1 and they are joined with &, so bit 1 is set only
               // when the box overlaps the bounds strictly on both axes.
               int flags = (bounds.left < right ? 1 : 0) & (left < bounds.right ? 1 : 0) & (boundsTop < bottom ? 1 : 0) & (top < boundsBottom ? 1 : 0);
               if (!RectUtils.containsInclusive(bounds, left, top) || !RectUtils.containsInclusive(bounds, right, bottom)) {
                  // The box is marked as having an invisible region when either its top-left or
                  // its bottom-right corner falls outside the inclusive bounds.
                  flags |= 2;
               }

               if (layout.bidiRunDirection(offset) == rtl) {
                  flags |= 4;
               }

               builder.addCharacterBounds(composingStart, left, top, right, bottom, flags);
            }
         }
      }

      int sdk = Build.VERSION.SDK_INT;
      // Editor bounds come from clipBounds and are added only on API 33 and above.
      if (sdk >= 33 && includeEditorBounds) {
         CursorAnchorApi33.setEditorBounds(builder, editorBounds);
      }

      // Line bounds are added only on API 34 and above, and only when the view bounds are
      // non-empty.
      if (sdk >= 34 && includeLineBounds && !bounds.isEmpty()) {
         // With zero lines, lastLine would be -1, so it is raised to 0 to keep the clamps below
         // valid.
         int lastLine = paragraphs.lineCount - 1;
         if (lastLine < 0) {
            lastLine = 0;
         }

         int line = RangeUtils.clampInt(paragraphs.lineForVerticalPosition(boundsTop), 0, lastLine);
         int lastVisibleLine = RangeUtils.clampInt(paragraphs.lineForVerticalPosition(boundsBottom), 0, lastLine);
         if (line <= lastVisibleLine) {
            while (true) {
               CursorAnchorApi34.addVisibleLineBounds(builder, layout.lineLeft(line), paragraphs.lineTop(line), layout.lineRight(line), paragraphs.lineBottom(line));
               if (line == lastVisibleLine) {
                  break;
               }

               line++;
            }
         }
      }

      CursorAnchorInfo info = builder.build();
      ((InputMethodManager)inputMethodManager.getValue()).updateCursorAnchorInfo(view, info);
      // Cleared only after the info has been sent.
      this.updateScheduled = false;
   }
}
