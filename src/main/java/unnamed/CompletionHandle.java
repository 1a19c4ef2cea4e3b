package unnamed;

/**
 * Something CallbackRunnable completes when it runs.
 */
public interface CompletionHandle {
    void complete();
}
