package unnamed;

import androidx.compose.foundation.text.DeadKeyCombiner;
import androidx.compose.foundation.text.KeyMapping;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.UndoManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextPreparedSelectionState;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * foundation's TextFieldKeyInput (the legacy text field's key processor) as the first commit builds it
 * in KeyEventHandlerContent: eleven arguments, R8 having dropped the key mapping, which was always the
 * platform default. Its constructor takes the ime action as a value class (ImeAction), so the one Java
 * can reach is the default-arguments constructor: it is bound once and called with the key-mapping bit
 * (1 << 9) of the mask set, which makes the library take its default mapping.
 */
public final class KeyInputs {
    private static final int DEFAULT_KEY_MAPPING = 1 << 9;
    private static MethodHandle constructor;

    private KeyInputs() {
    }

    public static TextFieldKeyInput create(LegacyTextFieldState state, TextFieldSelectionManager selectionManager, TextFieldValue value,
            boolean editable, boolean singleLine, TextPreparedSelectionState preparedSelectionState, OffsetMapping offsetMapping,
            UndoManager undoManager, DeadKeyCombiner keyCombiner, Function1 onValueChange, int imeAction) {
        try {
            if (constructor == null) {
                constructor = MethodHandles.publicLookup().findConstructor(TextFieldKeyInput.class, MethodType.methodType(void.class,
                        new Class[] {LegacyTextFieldState.class, TextFieldSelectionManager.class, TextFieldValue.class, boolean.class,
                                boolean.class, TextPreparedSelectionState.class, OffsetMapping.class, UndoManager.class,
                                DeadKeyCombiner.class, KeyMapping.class, Function1.class, int.class, int.class,
                                DefaultConstructorMarker.class}));
            }
            return (TextFieldKeyInput) constructor.invokeExact(state, selectionManager, value, editable, singleLine, preparedSelectionState,
                    offsetMapping, undoManager, keyCombiner, (KeyMapping) null, onValueChange, imeAction, DEFAULT_KEY_MAPPING,
                    (DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
