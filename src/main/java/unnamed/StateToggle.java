package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The open/close actions of a remembered sheet flag (R8 merged them under one name, the kind byte
 * telling them apart): kind 26 opens (AmountFieldsKt: a tap on the leverage row opens its picker);
 * kinds 16, 17 and 27 close (back on the validator sheet, dismissing the details sheet, dismissing
 * the leverage picker).
 */
public final class StateToggle implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateToggle(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 26:
                this.state.setValue(Boolean.TRUE);
                break;
            case 16:
            case 17:
            case 27:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                throw new IllegalStateException("StateToggle kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
