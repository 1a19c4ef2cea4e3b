/*
 * Zero-argument action bound to one Compose MutableState, with the kind byte choosing what it
 * does. Most kinds write false, some write true, null or an enum constant, kinds 9 and 20 flip a
 * Boolean, and kind 18 reads the state instead of writing. Each writing kind returns Unit, while
 * kind 18 returns the current value cast to HeldValue. Any kind not listed, including negative
 * bytes and values above 28, reaches the default branch, which writes false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StateFlagSetter implements Function0 {
    public final byte kind;
    public final MutableState state;

    public StateFlagSetter(MutableState state, byte b) {
        this.kind = b;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (b) {
            case 0: {
                state.setValue(false);
                return unit;
            }
            case 1: {
                // Writes the None constant of ExtraFieldType, so this kind fits a state that holds
                // values of that type.
                state.setValue(ExtraFieldType.None);
                return unit;
            }
            case 2: {
                state.setValue(false);
                return unit;
            }
            case 3: {
                state.setValue(false);
                return unit;
            }
            case 4: {
                state.setValue(false);
                return unit;
            }
            case 5: {
                state.setValue(false);
                return unit;
            }
            case 6: {
                state.setValue(false);
                return unit;
            }
            case 7: {
                state.setValue(false);
                return unit;
            }
            case 8: {
                state.setValue(false);
                return unit;
            }
            case 9: {
                // Kinds 9 and 20 toggle from the current value: true becomes false and false
                // becomes true; a null value fails on unboxing with NullPointerException, and a
                // non-Boolean fails with ClassCastException.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            }
            case 10: {
                // Kinds 10, 16, 24 and 27 clear the state to null.
                state.setValue(null);
                return unit;
            }
            case 11: {
                state.setValue(false);
                return unit;
            }
            case 12: {
                // Kinds 12, 13, 22 and 28 write true; every other writing kind apart from the
                // null, toggle and enum kinds writes false.
                state.setValue(true);
                return unit;
            }
            case 13: {
                state.setValue(true);
                return unit;
            }
            case 14: {
                state.setValue(false);
                return unit;
            }
            case 15: {
                state.setValue(false);
                return unit;
            }
            case 16: {
                state.setValue(null);
                return unit;
            }
            case 17: {
                state.setValue(false);
                return unit;
            }
            case 18: {
                // The only kind that leaves the state untouched; the cast throws
                // ClassCastException if the current value is not a HeldValue.
                return (HeldValue) state.getValue();
            }
            case 19: {
                state.setValue(false);
                return unit;
            }
            case 20: {
                state.setValue(!(Boolean) state.getValue());
                return unit;
            }
            case 21: {
                state.setValue(false);
                return unit;
            }
            case 22: {
                state.setValue(true);
                return unit;
            }
            case 23: {
                state.setValue(false);
                return unit;
            }
            case 24: {
                state.setValue(null);
                return unit;
            }
            case 25: {
                // Kinds 25 and 26 switch the state between the Details and FullMessage modes.
                state.setValue(MessageViewMode.Details);
                return unit;
            }
            case 26: {
                state.setValue(MessageViewMode.FullMessage);
                return unit;
            }
            case 27: {
                state.setValue(null);
                return unit;
            }
            case 28: {
                state.setValue(true);
                return unit;
            }
            default: {
                state.setValue(false);
                return unit;
            }
        }
    }
}
