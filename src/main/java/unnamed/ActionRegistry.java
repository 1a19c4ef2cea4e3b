/*
 * Collects actions on one StateMachine state. register adds a transition keyed by its matcher and
 * replaces any earlier one with an equal key; addFallback appends an on-enter listener.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import com.tinder.StateMachine;

public final class ActionRegistry {
    public final StateMachine.Graph.State registry = new StateMachine.Graph.State();

    public final void register(StateMachine.Matcher path, Function2 action) {
        this.registry.getTransitions().put(path, new ExitStateCheck(action, (byte) 0));
    }

    public final void addFallback(Function2 matcher) {
        this.registry.getOnEnterListeners().add(new ExitStateCheck(matcher, (byte) 1));
    }
}
