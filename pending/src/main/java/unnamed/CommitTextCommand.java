package unnamed;

public final class CommitTextCommand implements EditCommand {
    public final Text text;
    public final int newCursorPosition;

    public CommitTextCommand(String str, int i) {
        this(new Text(str), i);
    }

    public CommitTextCommand(Text text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void apply(CommandSink cursor) {
        // An active composition is replaced first; otherwise the commit replaces the current
        // selection.
        if (cursor.composingStart != -1) {
            cursor.replace(this.text.value, cursor.composingStart, cursor.composingEnd);
        } else {
            cursor.replace(this.text.value, cursor.selectionStart, cursor.selectionEnd);
        }
        // After replace, a collapsed selection gives the cursor; otherwise -1 is used as the base.
        int newCursorPosition = cursor.selectionStart == cursor.selectionEnd ? cursor.selectionEnd : -1;
        // Positive positions count from the end of the inserted text, others from its start; e.g.
        // cursor 10, text "abc", position 1 gives 10, position 0 gives 7.
        int i = this.newCursorPosition > 0 ? (newCursorPosition + this.newCursorPosition) - 1 : (newCursorPosition + this.newCursorPosition) - this.text.value.length();
        // The result is clamped into the buffer, so large or negative positions land at either
        // end.
        int newCursorPosition2 = MathUtils.clamp(i, 0, cursor.buffer.length());
        cursor.setSelection(newCursorPosition2, newCursorPosition2);
    }

    @Override
    public final String toString() {
        return "CommitTextCommand(text='" + this.text.value + "', newCursorPosition=" + this.newCursorPosition + ")";
    }

    @Override
    public final int hashCode() {
        return (this.text.value.hashCode() * 31) + this.newCursorPosition;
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
        // Equality and hashCode use only the text value and cursor position.
        if (!Objects2.equal(this.text.value, that.text.value) || this.newCursorPosition != that.newCursorPosition) {
            return false;
        }
        return true;
    }
}
