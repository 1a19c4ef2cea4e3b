package unnamed;

public final class StateHolder3 {

    public final StateSource source;
    public final MutableBounds state;

    /**
     * The state always starts from the empty item list.
     */
    public StateHolder3(StateSource source) {
        this.source = source;
        this.state = StringUtils.stateOf(EmptyItems.INSTANCE);
    }
}
