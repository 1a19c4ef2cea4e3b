/*
 * Applies an array of edit commands to one buffer in array order, so each command sees the edits
 * made before it; an empty array changes nothing.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

public final class CompositeVisitor implements EditCommand {
    public final EditCommand[] handlers;

    public CompositeVisitor(EditCommand[] handlers) {
        this.handlers = handlers;
    }

    @Override
    public final void applyTo(EditingBuffer visitor) {
        EditCommand[] handlers = this.handlers;

        for (EditCommand handler : handlers) {
            handler.applyTo(visitor);
        }

    }
}
