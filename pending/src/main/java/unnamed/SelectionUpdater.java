package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Stores each selection event, and calls back only when its text differs from expectedId.
 */
public final class SelectionUpdater implements Callback1 {
    public final byte opcode;

    public final String expectedId;
    public final Callback1 callback;
    public final MutableState state;

    public SelectionUpdater(String expectedId, Callback1 callback, MutableState state, byte opcode) {
        this.opcode = opcode;
        this.expectedId = expectedId;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        switch (this.opcode) {
            case 0: {
                SelectionEvent event = (SelectionEvent)value;
                // The state is updated before the comparison, so it holds even events that are
                // suppressed.
                this.state.setValue(event);
                // A null text equals a null expectedId, so that pair also suppresses the callback.
                if (!Objects2.areEqual(event.content.text, this.expectedId)) {
                    this.callback.invoke(event.content.text);
                }

                result = Unit.INSTANCE;
                break;
            }
            // Both opcodes currently behave the same.
            default: {
                SelectionEvent event = (SelectionEvent)value;
                this.state.setValue(event);
                if (!Objects2.areEqual(event.content.text, this.expectedId)) {
                    this.callback.invoke(event.content.text);
                }

                result = Unit.INSTANCE;
            }
        }

        return result;
    }
}
