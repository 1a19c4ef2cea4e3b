/*
 * Registry that also accepts state snapshot objects as listeners.
 */
package unnamed;

public interface ListenerRegistry extends Registry {
    void addListener(StateSnapshot mutationObserver);
}
