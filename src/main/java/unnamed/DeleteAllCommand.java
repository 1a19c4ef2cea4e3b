/*
 * Edit command that empties an editing buffer by replacing its whole range with an empty string.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

public final class DeleteAllCommand implements EditCommand {
    /**
     * All instances are equal, and hashCode uses the class's hash, so the two stay consistent.
     */
    public final boolean equals(Object other) {
        return other instanceof DeleteAllCommand;
    }

    public final int hashCode() {
        return TypeHelper.factory.kotlinClass(DeleteAllCommand.class).hashCode();
    }

    public final String toString() {
        return "DeleteAllCommand()";
    }

    public final void applyTo(EditingBuffer target) {
        target.replace$ui_text(0, target.getLength$ui_text(), "");
    }
}
