/*
 * Handles a text field change. Every opcode stores the new TextFieldValue in the state, then calls
 * the callback with its text only when that text differs from expectedId.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;

public final class SelectionUpdater implements Function1 {
    public final byte opcode;

    public final String expectedId;
    public final Function1 callback;
    public final MutableState state;

    public SelectionUpdater(String expectedId, Function1 callback, MutableState state, byte opcode) {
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
                TextFieldValue event = (TextFieldValue)value;
                // The state is written before the callback runs, so the callback sees the new
                // value.
                this.state.setValue(event);
                // With expectedId "abc", typing "abcd" calls back with "abcd". A change that
                // leaves the text as "abc", such as moving the selection, makes no call.
                if (!Objects2.areEqual(event.getAnnotatedString().getText(), this.expectedId)) {
                    this.callback.invoke(event.getAnnotatedString().getText());
                }

                result = Unit.INSTANCE;
                break;
            }
            default: {
                TextFieldValue event = (TextFieldValue)value;
                this.state.setValue(event);
                if (!Objects2.areEqual(event.getAnnotatedString().getText(), this.expectedId)) {
                    this.callback.invoke(event.getAnnotatedString().getText());
                }

                result = Unit.INSTANCE;
            }
        }

        return result;
    }
}
