package unnamed;

/**
 * Wraps actions for the table: registered handlers use kind 0, fallbacks use kind 1.
 */
public final class ActionRegistry {
    public final ActionTable registry = new ActionTable();

    public final void register(Matcher2 path, fw3 action) {
        // Registering the same path again replaces the earlier handler.
        this.registry.handlers.put(path, new ExitStateCheck(action, (byte) 0));
    }

    public final void addFallback(fw3 matcher) {
        this.registry.fallbacks.add(new ExitStateCheck(matcher, (byte) 1));
    }
}
