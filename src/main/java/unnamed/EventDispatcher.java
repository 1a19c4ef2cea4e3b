package unnamed;

/**
 * Dispatcher a RequestTracker reports to; the tracker only keeps a reference to it.
 */
public interface EventDispatcher {
}
