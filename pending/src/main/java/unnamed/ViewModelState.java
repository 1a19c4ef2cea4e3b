/*
 * Holds a default initial value, the given config and the two lists, each wrapped in its own
 * MutableState; owner starts unset.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.MutableState;

public final class ViewModelState {

    public final MutableState initial = StringUtils.stateOf(InitialValues.DEFAULT);
    public final MutableState items;
    public final MutableState config;
    public final MutableState extras;
    public Dispatchable owner;

    public ViewModelState(ScreenConfig config, List items, List extras) {
        this.items = StringUtils.stateOf(items);
        this.config = StringUtils.stateOf(config);
        this.extras = StringUtils.stateOf(extras);
    }
}
