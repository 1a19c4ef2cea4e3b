/*
 * Wraps one state value as an event whose equality, hash code and text all come from that value,
 * so two changes with equal states are equal.
 */
package unnamed;

public final class StateChange extends StateEvent {
    public final Value state;

    public StateChange(Value state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        // With a null state, hashCode throws, and equals throws when compared with a different
        // StateChange.
        if (this != other) {
            if (other instanceof StateChange) {
                if (this.state.equals(((StateChange) other).state)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "OnStateChange(state=" + this.state + ')';
    }
}
