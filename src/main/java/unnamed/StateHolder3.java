/*
 * Pairs a scroll state with a mutable state that starts out holding an empty list.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableState;
import kotlin.collections.EmptyList;

public final class StateHolder3 {

    public final ScrollState source;
    public final MutableState state;

    public StateHolder3(ScrollState source) {
        this.source = source;
        this.state = StringUtils.stateOf(EmptyList.INSTANCE);
    }
}
