package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Wraps actions for the table: registered handlers use kind 0, fallbacks use kind 1.
 */
public final class ActionRegistry {
    public final ActionTable registry = new ActionTable();

    public final void register(Matcher2 path, Function2 action) {
        // Registering the same path again replaces the earlier handler.
        this.registry.handlers.put(path, new ExitStateCheck(action, (byte) 0));
    }

    public final void addFallback(Function2 matcher) {
        this.registry.fallbacks.add(new ExitStateCheck(matcher, (byte) 1));
    }
}
