/*
 * Inserts text into an editing buffer and then places a collapsed cursor relative to the inserted
 * text. The text replaces the active composition if there is one, and otherwise the selection.
 * Equality and hashing use only the plain string and the cursor offset, so styling spans of the
 * annotated text are ignored.
 */
package unnamed;

import java.util.Collections;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

import kotlin.ranges.RangesKt;

public final class CommitTextCommand implements EditCommand {
    public final AnnotatedString text;
    public final int newCursorPosition;

    public CommitTextCommand(String str, int i) {
        this(new AnnotatedString(str, Collections.emptyList()), i);
    }

    public CommitTextCommand(AnnotatedString text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void applyTo(EditingBuffer cursor) {
        // A composition start of -1 means there is no composition, so the selection is replaced
        // instead.
        if (cursor.getCompositionStart$ui_text() != -1) {
            cursor.replace$ui_text(cursor.getCompositionStart$ui_text(), cursor.getCompositionEnd$ui_text(), this.text.getText());
        } else {
            cursor.replace$ui_text(cursor.getSelectionStart$ui_text(), cursor.getSelectionEnd$ui_text(), this.text.getText());
        }
        // The base is the selection end only when the selection is collapsed after the replace;
        // otherwise it is -1.
        int newCursorPosition = cursor.getSelectionStart$ui_text() == cursor.getSelectionEnd$ui_text() ? cursor.getSelectionEnd$ui_text() : -1;
        // Positive offsets count from the base, and others from the base minus the text length.
        // With base 5 and text "abc", offset 1 gives 5, offset 2 gives 6, offset 0 gives 2 and
        // offset -1 gives 1.
        int i = this.newCursorPosition > 0 ? (newCursorPosition + this.newCursorPosition) - 1 : (newCursorPosition + this.newCursorPosition) - this.text.getText().length();
        // The result is clamped to the buffer, so with length 7 a value of 9 becomes 7 and a
        // negative value becomes 0.
        int newCursorPosition2 = RangesKt.coerceIn(i, 0, cursor.getLength$ui_text());
        cursor.setSelection$ui_text(newCursorPosition2, newCursorPosition2);
    }

    @Override
    public final String toString() {
        return "CommitTextCommand(text='" + this.text.getText() + "', newCursorPosition=" + this.newCursorPosition + ")";
    }

    @Override
    public final int hashCode() {
        return (this.text.getText().hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommitTextCommand)) {
            return false;
        }
        CommitTextCommand that = (CommitTextCommand) other;
        if (!Objects2.equal(this.text.getText(), that.text.getText()) || this.newCursorPosition != that.newCursorPosition) {
            return false;
        }
        return true;
    }
}
