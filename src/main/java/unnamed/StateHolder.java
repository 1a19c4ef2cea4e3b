package unnamed;

/**
 * A mutable state record holder. copy starts the new holder with the same record.
 */
public final class StateHolder implements StateSource {
    public StateRecord value = StateRecords.INITIAL;

    @Override
    public final StateSource copy() {
        StateHolder stateHolder = new StateHolder();
        // The record itself is shared between the copies, while the holders are separate.
        stateHolder.value = this.value;
        return stateHolder;
    }

    @Override
    public final StateRecord getValue() {
        return this.value;
    }

    @Override
    public final void setValue(StateRecord stateRecord) {
        this.value = stateRecord;
    }
}
