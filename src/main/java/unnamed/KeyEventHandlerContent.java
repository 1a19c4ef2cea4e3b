/*
 * Builds a key-event modifier for a legacy text field during composition. A selection state and a
 * dead-key combiner stay remembered across recompositions. On every call a TextFieldKeyInput is
 * created from them and the captured field state. A reference to that processor's process method
 * is remembered and refreshed only when the processor changes. The returned modifier routes key
 * events to that reference, and the incoming modifier and int play no part in the result.
 */
package unnamed;

import androidx.compose.foundation.text.DeadKeyCombiner;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldKeyInput;
import androidx.compose.foundation.text.UndoManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextPreparedSelectionState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class KeyEventHandlerContent implements Function3 {
    public final LegacyTextFieldState inputState;
    public final TextFieldSelectionManager releasable;
    public final TextFieldValue textValue;
    public final boolean editable;
    public final boolean singleLine;
    public final OffsetMapping offsetMapper;
    public final UndoManager undoHistory;
    public final Function1 callback;
    public final int options;

    public KeyEventHandlerContent(LegacyTextFieldState inputState, TextFieldSelectionManager releasable, TextFieldValue textValue, boolean z, boolean z2, OffsetMapping offsetMapper, UndoManager undoHistory, Function1 function1, int i) {
        this.inputState = inputState;
        this.releasable = releasable;
        this.textValue = textValue;
        this.editable = z;
        this.singleLine = z2;
        this.offsetMapper = offsetMapper;
        this.undoHistory = undoHistory;
        this.callback = function1;
        this.options = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier2 = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The replace group scopes the remembered slots below. It must be closed by
        // endReplaceGroup before returning, and the slot reads inside must happen in the same
        // order on every call.
        composer.startReplaceGroup(851809892);
        Object holderValue = composer.rememberedValue();
        Object emptyMarker = Composer.Companion.getEmpty();
        // The empty marker means the slot was never filled, so a new selection state is made once
        // and stored; later calls get the stored one.
        if (holderValue == emptyMarker) {
            holderValue = new TextPreparedSelectionState();
            composer.updateRememberedValue(holderValue);
        }
        TextPreparedSelectionState nullableFloatHolder = (TextPreparedSelectionState) holderValue;
        Object combinerValue = composer.rememberedValue();
        if (combinerValue == emptyMarker) {
            combinerValue = new DeadKeyCombiner();
            composer.updateRememberedValue(combinerValue);
        }
        TextFieldKeyInput processor = KeyInputs.create(this.inputState, this.releasable, this.textValue, this.editable, this.singleLine, nullableFloatHolder, this.offsetMapper, this.undoHistory, (DeadKeyCombiner) combinerValue, this.callback, this.options);
        // changed compares the new processor with the one from the last call. When it differs, or
        // on first use, the method reference is rebuilt so key events reach the current processor.
        boolean changed = composer.changed(processor);
        Object handlerValue = composer.rememberedValue();
        if (changed || handlerValue == emptyMarker) {
            handlerValue = new MethodReference(1, processor, TextFieldKeyInput.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, (byte) 22);
            composer.updateRememberedValue(handlerValue);
        }
        KFunction reference = (KFunction) handlerValue;
        Modifier keyModifier = MultiPoint.onKeyEvent((Function1) reference);
        composer.endReplaceGroup();
        return keyModifier;
    }
}
