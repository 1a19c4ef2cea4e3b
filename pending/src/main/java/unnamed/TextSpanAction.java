/*
 * Inserts text into an edit buffer, replacing the active composition range if there is one and
 * otherwise the selection, and applies the given spans over the inserted characters when the text
 * is non-empty. It then collapses the selection to a caret placed relative to the new selection
 * start, clamped to the buffer, and sets overwrite mode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

public final class TextSpanAction implements Function1 {
    public final String text;
    public final List spans;
    public final int caretPosition;
    public final boolean overwrite;

    public TextSpanAction(String text, List spans, int caretPosition, boolean overwrite) {
        this.text = text;
        this.spans = spans;
        this.caretPosition = caretPosition;
        this.overwrite = overwrite;
    }

    @Override
    public Object invoke(Object p1) {

        EditBuffer $this$editWithoutSelectionChange = (EditBuffer) p1;
        TextRangeValue selectionChangeType = $this$editWithoutSelectionChange.composition;
        String text = this.text;
        List spansToAdd = spans;
        if (selectionChangeType != null) {
            long packed = selectionChangeType.packedValue;
            // The composition range is packed into one long: the high 32 bits hold the start and
            // the low 32 bits the end.
            int start = (int) (packed >> 32);
            EditOps.replace(
                    $this$editWithoutSelectionChange,
                    start,
                    (int) (packed & 4294967295L), text
            );
            if (text.length() > 0) {
                $this$editWithoutSelectionChange.addSpans(start, text.length() + start, spansToAdd);
            }
        } else {
            int start = TextRangeValue.start($this$editWithoutSelectionChange.selection);
            EditOps.replace(
                    $this$editWithoutSelectionChange,
                    start,
                    TextRangeValue.end($this$editWithoutSelectionChange.selection), text
            );
            if (text.length() > 0) {
                $this$editWithoutSelectionChange.addSpans(start, text.length() + start, spansToAdd);
            }
        }
        int cursor = TextRangeValue.start($this$editWithoutSelectionChange.selection);
        // A positive caretPosition counts from the selection start, and zero or a negative value
        // counts back from it by the text length as well. With cursor 10 and text "abc",
        // caretPosition 1 gives 10, 2 gives 11, 0 gives 7 and -2 gives 5.
        int cursorPosition = caretPosition > 0 ? cursor + caretPosition - 1 : cursor + caretPosition - text.length();
        $this$editWithoutSelectionChange.overwriteMode = overwrite;
        // The caret is clamped to the range from 0 to the buffer length, so cursor 2 with
        // caretPosition -5 and text "abc" ends at 0.
        int clampedLocation = MathUtils.clamp(
                cursorPosition,
                0,
                $this$editWithoutSelectionChange.text.length()
        );
        $this$editWithoutSelectionChange.setSelection(ListComposables.textRange(clampedLocation, clampedLocation));

        return Unit.INSTANCE;
    }
}
