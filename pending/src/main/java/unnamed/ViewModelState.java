package unnamed;

import java.util.List;

public final class ViewModelState {

    /**
     * Each field is a separate observable state; initial always starts from the defaults, whatever
     * the constructor is given.
     */
    public final MutableBounds initial = CommonUtils.stateOf(InitialValues.DEFAULT);
    public final MutableBounds items;
    public final MutableBounds config;
    public final MutableBounds extras;
    public Dispatchable owner;

    public ViewModelState(ScreenConfig config, List items, List extras) {
        this.items = CommonUtils.stateOf(items);
        this.config = CommonUtils.stateOf(config);
        this.extras = CommonUtils.stateOf(extras);
    }
}
