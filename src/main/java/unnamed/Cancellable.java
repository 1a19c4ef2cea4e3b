package unnamed;

/**
 * A single operation for stopping work that is in progress.
 */
public interface Cancellable {
    void cancel();
}
