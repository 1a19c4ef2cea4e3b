package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The "more" menu's open/close actions of HeaderButtonsKt.HeaderActionButtons over its expanded
 * [state]: kind 12 (the "more" button) opens the menu, kind 13 (the menu's dismiss request) closes it.
 */
public final class StateSwitchAction implements Function0 {
    public final byte kind;
    public final MutableState state;

    public StateSwitchAction(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                this.state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
