/*
 * Records focus settings written through the Compose FocusProperties interface: whether the node
 * can take focus, the enter and exit handlers, and a focus rectangle, each kept in a public field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Rect;

public final class MutableTaskConfig implements FocusProperties {
    /**
     * A Java boolean starts false, so getCanFocus returns false until setCanFocus(true) is called.
     */
    public boolean enabled;
    /**
     * The eight requesters start null and no method in this class assigns them.
     */
    public FocusRequester first;
    public FocusRequester second;
    public FocusRequester third;
    public FocusRequester fourth;
    public FocusRequester fifth;
    public FocusRequester sixth;
    public FocusRequester seventh;
    public FocusRequester eighth;
    public Function1 primaryHandler;
    public Function1 secondaryHandler;
    public Rect setting;

    @Override
    public final boolean getCanFocus() {
        return this.enabled;
    }

    @Override
    public final void setOnEnter(Function1 handler) {
        this.primaryHandler = handler;
    }

    @Override
    public final void setCanFocus(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void setFocusRect(Rect setting) {
        this.setting = setting;
    }

    @Override
    public final void setOnExit(Function1 handler) {
        this.secondaryHandler = handler;
    }
}
