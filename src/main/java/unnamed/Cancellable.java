package unnamed;

/**
 * A single operation for stopping work that is in progress.
 */
public interface Cancellable {
    /** Ends the work normally (NoOpCancellable does nothing here). */
    void complete();

    void cancel();
}
